package com.IxreDex.android.Genology;

/**
 * Body of a code's chain request: LoginName, SesId and the code's CodeNo.
 */
public class GeneRequestPojo {
    private String LoginName;
    private String SesId;
    private String CodeNo;

    public GeneRequestPojo(String LoginName, String SesId, String CodeNo) {
        this.LoginName = LoginName;
        this.SesId = SesId;
        this.CodeNo = CodeNo;
    }
}
