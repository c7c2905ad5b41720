package com.IxreDex.android.Utils;

/**
 * Spinner entries of the registration form. "A Team" is sent as the left leg.
 */
public class Constants {

    public static final String[] Sales_Type = {"A Team", "B Team"};
    public static final String[] Title_Type = {"Mr.", "Mrs.", "Ms.", "Dr."};
    public static final String[] Relation_Type = {"Father", "Mother", "Spouse", "Son", "Daughter", "Brother", "Sister"};
}
