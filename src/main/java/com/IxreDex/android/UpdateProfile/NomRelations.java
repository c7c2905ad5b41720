/*
 * Holds one Nom_Relation string, read and replaced through a plain getter and setter with no
 * checks.
 */
package com.IxreDex.android.UpdateProfile;

class NomRelations {
    private String Nom_Relation;

    public String getNom_Relation() {
        return Nom_Relation;
    }

    public void setNom_Relation(String nom_Relation) {
        this.Nom_Relation = nom_Relation;
    }
}
