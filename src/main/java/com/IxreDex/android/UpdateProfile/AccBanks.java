/*
 * Holds one Bank_Names string, which AccBankAdapter shows as row text, through a plain getter and
 * setter.
 */
package com.IxreDex.android.UpdateProfile;

class AccBanks {

    private String Bank_Names;

    public String getBank_Names() {
        return Bank_Names;
    }

    public void setBank_Names(String bank_Names) {
        this.Bank_Names = bank_Names;
    }

}
