/*
 * Holds the same three string fields as Model, all set together by the constructor and changeable
 * later through setters, with no validation.
 */
package com.IxreDex.android.OnBehalfOfIBD;

public class ModelRequest {
    private String SlHvRiEjEvYpA;
    private String NzIjKsHpIqLa;
    private String KhAiMgIxNeI;

    /**
     * All three parameters are Strings, so passing them in a different order compiles and silently
     * stores values in the wrong fields.
     */
    public ModelRequest(String slHvRiEjEvYpA, String nzIjKsHpIqLa, String khAiMgIxNeI) {
        this.SlHvRiEjEvYpA = slHvRiEjEvYpA;
        this.NzIjKsHpIqLa = nzIjKsHpIqLa;
        this.KhAiMgIxNeI = khAiMgIxNeI;
    }

    public String getSlHvRiEjEvYpA() {
        return SlHvRiEjEvYpA;
    }

    public void setSlHvRiEjEvYpA(String slHvRiEjEvYpA) {
        this.SlHvRiEjEvYpA = slHvRiEjEvYpA;
    }

    public String getNzIjKsHpIqLa() {
        return NzIjKsHpIqLa;
    }

    public void setNzIjKsHpIqLa(String nzIjKsHpIqLa) {
        this.NzIjKsHpIqLa = nzIjKsHpIqLa;
    }

    public String getKhAiMgIxNeI() {
        return KhAiMgIxNeI;
    }

    public void setKhAiMgIxNeI(String khAiMgIxNeI) {
        this.KhAiMgIxNeI = khAiMgIxNeI;
    }
}
