/*
 * Package-private holder for one bank account string, with a plain getter and setter.
 */
package com.IxreDex.android.RequestSuperToAdmin;

class CompBankAc {

    private String CBankAc;

    public String getCBankAc() {
        return CBankAc;
    }

    public void setCBankAc(String CBankAc) {
        this.CBankAc = CBankAc;
    }

}
