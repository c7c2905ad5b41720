/*
 * Holds one code string, which CodeAdapter lists in the code spinner.
 */
package com.IxreDex.android.OnBehalfOfIBD;

class CodeNo {
    private String codeNo;

    public String getCodeNo() {
        return codeNo;
    }

    public void setCodeNo(String codeNo) {
        this.codeNo = codeNo;
    }
}
