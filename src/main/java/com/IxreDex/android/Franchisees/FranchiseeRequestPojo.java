/*
 * Request body for the franchisee search. Gson serializes the four private fields under their
 * exact names, so renaming a field changes the JSON key that is sent.
 */
package com.IxreDex.android.Franchisees;

public class FranchiseeRequestPojo {

    private String LoginName;
    private String States;
    private String Country;
    /**
     * Has no accessor, but it is still serialized because Gson reads fields directly.
     */
    private String SesId;


    /**
     * Argument order is login, country, states, session, which differs from the field order.
     */
    public FranchiseeRequestPojo(String loginName, String country, String states, String sesId) {
        LoginName = loginName;
        Country = country;
        States = states;
        SesId = sesId;

    }

    public String getLoginName() {
        return LoginName;
    }

    public void setLoginName(String loginName) {
        LoginName = loginName;
    }

    public String getStates() {
        return States;
    }

    public void setStates(String states) {
        States = states;
    }

    public String getCountry() {
        return Country;
    }

    public void setCountry(String country) {
        Country = country;
    }
}
