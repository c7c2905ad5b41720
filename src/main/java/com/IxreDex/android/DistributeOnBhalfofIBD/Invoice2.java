/*
 * Plain holder of four String values (SrNo2, ReqFromSubFran2, Tot_Pur2, Pur_Dt2), each read and
 * written through a matching getter and setter with no checks or conversion.
 */
package com.IxreDex.android.DistributeOnBhalfofIBD;

class Invoice2 {
    private String SrNo2;
    private String ReqFromSubFran2;
    /**
     * Totals and dates stay raw strings; any parsing is up to the caller.
     */
    private String Tot_Pur2;
    private String Pur_Dt2;

    public String getSrNo2() {
        return SrNo2;
    }

    public void setSrNo2(String SrNo2) {
        this.SrNo2 = SrNo2;
    }

    public String getReqFromSubFran2() {
        return ReqFromSubFran2;
    }

    public void setReqFromSubFran2(String ReqFromSubFran2) {
        this.ReqFromSubFran2 = ReqFromSubFran2;
    }

    public String getTot_Pur2() {
        return Tot_Pur2;
    }

    public void setTot_Pur2(String Tot_Pur2) {
        this.Tot_Pur2 = Tot_Pur2;
    }

    public String getPur_Dt2() {
        return Pur_Dt2;
    }

    public void setPur_Dt2(String Pur_Dt2) {
        this.Pur_Dt2 = Pur_Dt2;
    }
}
