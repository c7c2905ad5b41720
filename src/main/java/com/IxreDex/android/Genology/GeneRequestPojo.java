package com.IxreDex.android.Genology;

/**
 * Body of the genealogy requests: LoginName and SesId, and for a code's chain its CodeNo (Gson
 * leaves CodeNo out when it is null).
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
