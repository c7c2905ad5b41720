/*
 * Holds the addresses of the app's web service endpoints, hands them out through getters, sends
 * JSON requests to them with Volley and passes each result on to registered listeners. One shared
 * instance is reached through getInstance, which creates it on first use. Apart from that static
 * instance, the only changing state is each instance's listener list. A caller registers a
 * listener, takes an address from a getter, and passes it with a payload and a RequestType to
 * sendJsonObjectRequest, which queues the request through AppController. When the request
 * completes, every registered listener gets either the response text or a failure call, tagged
 * with that same RequestType, so each listener must filter on the types it asked for.
 */
package com.IxreDex.android.Network;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.IxreDex.android.Utils.AppController;
import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;

import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

/*
 * Singleton class that deals with network requests
 */
public class NetworkManager {
    /**
     * Log tag built from the class name; the request logging below passes the literal "TAG"
     * instead, so this value reaches callers only through getTAG.
     */
    private static final String TAG = NetworkManager.class.getSimpleName();
    /**
     * The shared instance; null until getInstance or setmInstance assigns it.
     */
    private static NetworkManager mInstance;
    /**
     * Listeners that receive every response and failure sent through this instance;
     * registerListener keeps it free of duplicates, and each delivery loops over a copy of it.
     */
    private ArrayList<NetworkManagerListener> mListeners;

    /**
     * Endpoint addresses. None contains a <name> placeholder, so the getters that pass them
     * through replaceTokens return them unchanged.
     */
    private static final String AGREEMENT_CHECK_URL = "https://api.example/App/Franchisee/Fran_WebServices/Agreement.php";
    private static final String LOGIN_URL="https://api.example/App/Franchisee/Fran_WebServices/Fran_login.php";
    private static final String FORGET_URL="https://api.example/App/Franchisee/Fran_WebServices/Fran_ForgetPass.php";
    private static final String COMPANY_PROFILE_URL="https://api.example/App/Franchisee/Fran_WebServices/Profile.php";
    private static final String LOGIN_CHECK_URL="https://api.example/App/Franchisee/Fran_WebServices/Fran_LoggedInCheck.php";
    private static final String NOTIFICATION_URL="https://api.example/App/Franchisee/Fran_WebServices/Fran_Notifications.php";
    private static final String NEWS_URL="https://api.example/App/Franchisee/Fran_WebServices/NewsEvents.php";
    private static final String LOGOUT_URL="https://api.example/App/Franchisee/Fran_WebServices/Fran_Logout.php";
    private static final String TRAINING_URL="https://api.example/App/Franchisee/Fran_WebServices/Training.php";
    private static final String TRAINING_STATE_URL="https://api.example/App/Franchisee/Fran_WebServices/TrainingState.php";
    private static final String FEEDBACK_URL="https://api.example/App/Franchisee/Fran_WebServices/Fran_NewQueryInsert.php";
    private static final String NEW_REGISTRATION_URL="https://api.example/App/Franchisee/Fran_WebServices/JoinNowInsert.php";
    private static final String PRODUCT_CAT_URL="https://api.example/App/Franchisee/Fran_WebServices/ProdCat.php";
    private static final String PRODUCT_SUB_CAT_URL="https://api.example/App/Franchisee/Fran_WebServices/ProdSubCat.php";
    private static final String PRODUCT_DISPLAY_URL="https://api.example/App/Franchisee/Fran_WebServices/Product.php";
    private static final String PRODUCT_DISPLAY_DETAILS_URL="https://api.example/App/Franchisee/Fran_WebServices/ProductDisplay.php";
    private static final String GENEALOGY_ALL_CODE_URL="https://api.example/App/Franchisee/Fran_WebServices/AllCode.php";
    private static final String GENEALOGY_DISPLAY_URL="https://api.example/App/Franchisee/Fran_WebServices/ChainA.php";
    private static final String SALES_TEAM_ALL_CODE_URL="https://api.example/App/Franchisee/Fran_WebServices/DurCodeRatio.php";
    private static final String SALES_TEAM_DISPLAY_URL="https://api.example/App/Franchisee/Fran_WebServices/GetDurRatio.php";
    private static final String PROFILE_URL="https://api.example/App/Franchisee/Fran_WebServices/Fran_EditPro.php";
    private static final String EDIT_PROFILE_URL="https://api.example/App/Franchisee/Fran_WebServices/Fran_Edited.php";
    private static final String PAYMENT_SUM_URL="https://api.example/App/Franchisee/Fran_WebServices/Fran_Summary.php";
    private static final String PAYMENT_SUM_DETAILS_URL="https://api.example/App/Franchisee/Fran_WebServices/Fran_SummaryDetails.php";
    private static final String PAYMENT_STATEMENT_URL="https://api.example/App/Franchisee/Fran_WebServices/Fran_PlanDtls.php";
    private static final String REPURCHASE_LIST_URL="https://api.example/App/Franchisee/Fran_WebServices/SuperToSub_SuperDisp_TrStatus.php";
    private static final String REPURCHASE_INVOICE_URL="https://api.example/App/Franchisee/Fran_WebServices/Super_to_Sub_FranVatInv.php";
    /**
     * Holds the same address as REPURCHASE_INVOICE_URL and
     * SUPERTOSUB_DELIVERED_INVOICE_DETAILS_URL; they are separate constants, so moving that
     * endpoint means editing all three.
     */
    private static final String DELIVERED_SUPER_TO_SUB_INVOICE_URL="https://api.example/App/Franchisee/Fran_WebServices/Super_to_Sub_FranVatInv.php";
    private static final String PRODUCT_SHOWCASE_URL="https://api.example/App/Franchisee/Fran_WebServices/Fran_ProductShowCase.php";
    private static final String FAQ_URL="https://api.example/App/Franchisee/Fran_WebServices/Fran_FAQs.php";
    private static final String MY_DIRECTS_URL="https://api.example/App/Franchisee/Fran_WebServices/MyDirects.php";
    /**
     * Same address as GENEALOGY_ALL_CODE_URL and Fran_Code_URL; editing one leaves the other two
     * pointing at the old address.
     */
    private static final String REP_GENEALOGY_ALL_CODE_URL="https://api.example/App/Franchisee/Fran_WebServices/AllCode.php";
    private static final String REP_GENEALOGY_DISPLAY_URL="https://api.example/App/Franchisee/Fran_WebServices/RepChainA.php";
    private static final String FRANCHISEE_URL="https://api.example/App/Franchisee/Fran_WebServices/Fran_Shops.php";
    private static final String ALL_CLUB_ID_URL="https://api.example/App/Franchisee/Fran_WebServices/AllCodeRank.php";
    private static final String ALL_CLUB_ID_DETAIL_URL="https://api.example/App/Franchisee/Fran_WebServices/AllCodeRank2.php";
    private static final String QRCode_URL="https://api.example/App/Franchisee/Fran_WebServices/QRCode.php";
    private static final String FRANCHISEE_STATE_URL="https://api.example/App/Franchisee/Fran_WebServices/Fran_State.php";
    private static final String Fran_States_URL="https://api.example/App/Franchisee/Fran_WebServices/FranStateShow.php";
    private static final String Fran_District_URL="https://api.example/App/Franchisee/Fran_WebServices/FranDistrictShow.php";
    private static final String Fran_NAME_URL="https://api.example/App/Franchisee/Fran_WebServices/FranNameShow.php";
    private static final String Fran_PRODUCT_PAYMENT_URL="https://api.example/App/Franchisee/Fran_WebServices/Fran_OnBehalfSub_Tr_Pay.php";
    private static final String Fran_PRODUCT_CHECKOUT_URL="https://api.example/App/Franchisee/Fran_WebServices/Fran_OnBehalfSub_Tr_Chk.php";
    private static final String Fran_PRODUCT_PAYMENTMADE_URL="https://api.example/App/Franchisee/Fran_WebServices/Fran_OnBehalfSub_Tr_PayMade.php";
    private static final String Fran_PRODUCT_LIST_URL="https://api.example/App/Franchisee/Fran_WebServices/Fran_OnBehalfSub_Tr_Req.php";
    private static final String Fran_Code_URL="https://api.example/App/Franchisee/Fran_WebServices/AllCode.php";
    private static final String DISPLAY_IMAGE_URL="https://api.example/App/Franchisee/Fran_WebServices/Fran_Self_PhotoDisplay.php";
    private static final String PRODUCT_STOCKS = "https://api.example/App/Franchisee/Fran_WebServices/Fran_Chk_Prod_Stock.php";
    private final static String PAYMENTSDUE="https://api.example/App/Franchisee/Fran_WebServices/Fran_PayDue.php";
    private final static String PAYMENTRECEIVED="https://api.example/App/Franchisee/Fran_WebServices/Fran_PayRec.php";
    private static final String FRAN_SUBSTATUSDETAILS="https://api.example/App/Franchisee/Fran_WebServices/SuperToSub_SuperDisp_TrStatus_Details.php";
    private static final String DISTRIBUTE_REQ_LIST_URL="https://api.example/App/Franchisee/Fran_WebServices/Fran_TempRepProdList.php";
    private static final String DISTRIBUTE_REMOVE_REQ_LIST_URL="https://api.example/App/Franchisee/Fran_WebServices/Fran_MakePmtRepProdList.php";
    private static final String DISTRIBUTE_FRAN_TO_IBD_LIST_URL="https://api.example/App/Franchisee/Fran_WebServices/Fran_TempIbdSalesProdList.php";
    private static final String DISTRIBUTE_FRAN_TO_IBD_URL="https://api.example/App/Franchisee/Fran_WebServices/Fran_MakePmtIbdSalesProdList.php";
    private static final String DELIVER_FRAN_TO_IBD_URL="https://api.example/App/Franchisee/Fran_WebServices/FranToIbd_Ibd_DeliveryList.php";
    private static final String DELIVERED_FRAN_TO_IBD_INVOICE_URL="https://api.example/App/Franchisee/Fran_WebServices/Fran_to_IBD_FranVatInv.php";
    private static final String DELIVERED_FRAN_TO_IBD_STATUS_DETAILS_URL="https://api.example/App/Franchisee/Fran_WebServices/FranToIBD_RepPurStatus_Details.php";

    private static final String DELIVER_DETAILS_FRAN_TO_IBD_URL="https://api.example/App/Franchisee/Fran_WebServices/FranToIbd_Ibd_DeliveryInsert.php";
    private static final String DELIVERED_FRAN_TO_IBD_STATUS_URL="https://api.example/App/Franchisee/Fran_WebServices/FranToIBD_RepProd_Delivered.php";
    private static final String SOLD_FRAN_TO_IBD_STATUS_URL="https://api.example/App/Franchisee/Fran_WebServices/FranToIBD_RepPurStatus.php";
    /**
     * Same address as DELIVERED_FRAN_TO_IBD_STATUS_DETAILS_URL; each is edited on its own.
     */
    private static final String SOLD_FRAN_TO_IBD_STATUS_DETAIL_URL="https://api.example/App/Franchisee/Fran_WebServices/FranToIBD_RepPurStatus_Details.php";
    private static final String SUB_TO_SUPER_FRANNAME_REQ_URL="https://api.example/App/Franchisee/Fran_WebServices/SubFranReq_FranNameShow.php";
    private static final String SUB_TO_SUPER_DISTRICT_REQ_URL="https://api.example/App/Franchisee/Fran_WebServices/SubFranReq_FranDistrictShow.php";
    private static final String SUB_TO_SUPER_PRODUCTLIST_REQ_URL="https://api.example/App/Franchisee/Fran_WebServices/SubFran_Tr_Req.php";
    private static final String SUB_TO_SUPER_CHECKOUT_REQ_URL="https://api.example/App/Franchisee/Fran_WebServices/SubFran_Tr_Chk.php";
    private static final String SUB_TO_SUPER_PAYMENT_REQ_URL="https://api.example/App/Franchisee/Fran_WebServices/SubFran_Tr_Pay.php";
    private static final String SUB_TO_SUPER_PAYMENTMADE_REQ_URL="https://api.example/App/Franchisee/Fran_WebServices/SubFran_Tr_PayMade.php";
    private static final String SUB_TO_SUPER_STATUS_REQ_URL="https://api.example/App/Franchisee/Fran_WebServices/SuperToSub_SubDisp_RepPurStatus.php";
    private static final String SUB_TO_SUPER_STATUS_DETAILS_REQ_URL="https://api.example/App/Franchisee/Fran_WebServices/SuperToSub_SubDisp_RepPurStatus_Details.php";
    /**
     * Same address as SUB_TO_SUPER_STATUS_REQ_URL, so getSuperToSubDeliveredStatusReqUrl and
     * getSubToSuperStatusReqUrl return equal text.
     */
    private static final String SUPERTOSUB_DELIVERED_STATUS_REQ_URL="https://api.example/App/Franchisee/Fran_WebServices/SuperToSub_SubDisp_RepPurStatus.php";
    private static final String SUPERTOSUB_DELIVERED_LIST_URL="https://api.example/App/Franchisee/Fran_WebServices/SuperToSub_RepProd_Delivered.php";
    private static final String SUPERTOSUB_DELIVERED_INVOICE_DETAILS_URL="https://api.example/App/Franchisee/Fran_WebServices/Super_to_Sub_FranVatInv.php";

    private static final String ONBEHALF_IBD_GETCODENO_URL="https://api.example/App/Franchisee/Fran_WebServices/Fran_Ibd_Rep_Prod_Req.php";
    private static final String DECODE_QR_CODE_URL="https://api.example/App/Franchisee/Fran_WebServices/QrXMLEncryption.php";
    private static final String ONBEHALF_IBD_URL="https://api.example/App/Franchisee/Fran_WebServices/Onbehalf_IBD_Prod_List.php";
    private static final String ONBEHALF_IBD_PRODUCT_CHECKOUT_URL="https://api.example/App/Franchisee/Fran_WebServices/Onbehalf_IBD_Req_Chk.php";
    private static final String ONBEHALF_IBD_PRODUCT_PAYMENT_URL="https://api.example/App/Franchisee/Fran_WebServices/Onbehalf_IBD_Req_Pay.php";
    private static final String ONBEHALF_IBD_PRODUCT_PAYMENT_MADE_URL="https://api.example/App/Franchisee/Fran_WebServices/Onbehalf_IBD_Req_PayMade.php";
    private static final String ONBEHALF_IBD_PRODUCT_SCAN__URL="https://api.example/App/Franchisee/Fran_WebServices/Onbehalf_IBD_Prod_List_QRCode_Scan.php";

    private static final String SUPER_TO_ADMIN_STATUS_URL="https://api.example/App/Franchisee/Fran_WebServices/FranToAdmin_RepPurStatus1.php";
    private static final String SUPER_TO_ADMIN_STATUS_INVOICE_URL="https://api.example/App/Franchisee/Fran_WebServices/Admin_to_Fran_FranVatInv.php";
    private static final String SUPER_TO_ADMIN_PAYMENT_MADE_URL="https://api.example/App/Franchisee/Fran_WebServices/Fran_RepProdPur_PayMade_ToAdmin.php";
    private static final String SUPER_TO_ADMIN_PAYMENT_URL="https://api.example/App/Franchisee/Fran_WebServices/Fran_RepProdPur_Pay_ToAdmin.php";
    private static final String SUPER_TO_ADMIN_CHECK_URL="https://api.example/App/Franchisee/Fran_WebServices/Fran_RepProdPur_Chk_ToAdmin.php";
    private static final String SUPER_TO_ADMIN_LIST_URL="https://api.example/App/Franchisee/Fran_WebServices/Fran_RepProdPur_Req_ToAdmin.php";
    private static final String SUPER_TO_ADMIN_STATUS_DETAIL_URL="https://api.example/App/Franchisee/Fran_WebServices/FranToAdmin_RepPurStatus_Details.php";

    private static final String DELIVER_DETAILS_INSERT_URL="https://api.example/App/Franchisee/Fran_WebServices/SupToSub_Fran_DeliveryInsert.php";
    private static final String DELIVER_STATUS_LIST_URL="https://api.example/App/Franchisee/Fran_WebServices/SupToSub_Fran_DeliveryList.php";


    private static final String SUPER_FRAN_REDEMPTIONBALANCE_URL="https://api.example/App/Franchisee/Fran_WebServices/Fran_RedemptionBalance.php";
    private static final String REDEMPTIONBALANCE_URL="https://api.example/App/Franchisee/Fran_WebServices/onBehalf_IBDRedemptionBalance.php";
    private static final String UPLOADKYCDETAILS_URL="https://api.example/App/Franchisee/Fran_WebServices/UploadKYCDetails.php";
    private static final String GETKYCDETAILS_URL="https://api.example/App/Franchisee/Fran_WebServices/GetKYCDetails.php";

    private static final String CHANGEPASSWORD_URL="https://api.example/App/Franchisee/Fran_WebServices/ChangePassword.php";
    private static final String OTP_DISTRIBUTE_REMOVE_REQ_LIST_URL="https://api.example/App/Franchisee/Fran_WebServices/Fran_MakePmtRepProdList_CheckOTP.php";
    private static final String OTP_DISTRIBUTE_FRAN_TO_IBD_URL="https://api.example/App/Franchisee/Fran_WebServices/Fran_MakePmtIbdSalesProdList_CheckOTP.php";
    private static final String GET_BANK_DETAILS_URL = "https://api.example/App/Franchisee/Fran_WebServices/AllBankDetails1.php";
    private static final String CONTACTUS_URL = "https://api.example/App/Franchisee/Fran_WebServices/Fran_Contact_Us.php";

    /**
     * Matches a placeholder written as <name> and captures the name. The reluctant .+? stops at
     * the first closing bracket, so "<a>/<b>" gives two matches, a and b, rather than one match
     * spanning both.
     */
    private static final Pattern mPattern;
    static {
        mPattern = Pattern.compile("<(.+?)>");
    }


    /**
     * Combined below into "application/json; charset=utf-8", the Content-Type value sent by every
     * request that sendJsonObjectRequest builds.
     */
    private static final String APPLICATION_JSON = "application/json";
    private static final String APPLICATION_JSON_CHARSET_UTF_8 = APPLICATION_JSON
            + "; charset=utf-8";

    /**
     * Static getters such as this return the constant directly. The instance getters further down
     * pass theirs through replaceTokens first, which yields the same text for these addresses but
     * needs an instance from getInstance.
     */
    public static String getGetBankDetailsUrl() {
        return GET_BANK_DETAILS_URL;
    }


    /**
     * Unlike getInstance, this never creates the instance, so it returns null until getInstance or
     * setmInstance has run.
     */
    public static NetworkManager getmInstance() {
        return mInstance;
    }

    /**
     * Header name used as the map key in getHeaders inside sendJsonObjectRequest.
     */
    private static final String CONTENT_TYPE =
            "Content-Type";
    /**
     * Private, so outside code obtains an instance only through getInstance. Each new instance
     * starts with its own empty listener list.
     */
    private NetworkManager() {
        // Created once per instance and never reassigned, so the same list object serves every
        // register, deregister and delivery call on that instance.
        mListeners = new ArrayList<NetworkManagerListener>();
    }

    public static String getOtpDistributeFranToIbdUrl() {
        return OTP_DISTRIBUTE_FRAN_TO_IBD_URL;
    }

    public static String getOtpDistributeRemoveReqListUrl() {
        return OTP_DISTRIBUTE_REMOVE_REQ_LIST_URL;
    }

    public static String getChangepasswordUrl() {
        return CHANGEPASSWORD_URL;
    }

    /**
     * Creates the instance on the first call and returns that same object afterwards, until
     * setmInstance replaces it.
     */
    public static NetworkManager getInstance() {
        if (mInstance == null) mInstance = new NetworkManager();
        return mInstance;
    }

    /**
     * Replaces the shared instance. Listeners registered on the old instance stay with it and hear
     * only requests sent through it. Passing null makes the next getInstance build a fresh
     * instance with no listeners.
     */
    public static void setmInstance(NetworkManager theInstance) {
        mInstance = theInstance;
    }

    public void registerListener(NetworkManagerListener listener) {
        // contains compares with equals, so registering the same listener twice is ignored and it
        // still gets one callback per response.
        if (!mListeners.contains(listener)) {
            mListeners.add(listener);
        }

    }

    public void deRegisterListener(NetworkManagerListener listener) {
        // Removes one equal entry, which removes the listener fully because registerListener keeps
        // entries unique. Removing a listener that was never registered does nothing. A listener
        // left registered keeps receiving every later result, whatever its request type.
        mListeners.remove(listener);

    }

    /**
     * Delivers the response text with its request type to each listener in registration order.
     * Every listener gets every response and must ignore the types it did not ask for.
     */
    private void sendSuccessfulResponses(String response,
                                         RequestType requestType) {
        // Iterates over a copy, so a listener that registers or deregisters from inside its
        // callback does not disturb this loop.
        Iterator<NetworkManagerListener> itr = new ArrayList<NetworkManagerListener>(mListeners).iterator();
        while (itr.hasNext()) {
            // An exception thrown by a listener leaves this loop, so the listeners after it in the
            // list do not receive this response.
            itr.next().onNetworkResponseReceived(response, requestType);
        }
    }

    /**
     * Counterpart of sendSuccessfulResponses for errors: listeners learn only which request type
     * failed, not why it failed.
     */
    private void sendFailedResponses(RequestType requestType) {
        Iterator<NetworkManagerListener> itr = new ArrayList<NetworkManagerListener>(mListeners).iterator();
        while (itr.hasNext()) {
            itr.next().onNetworkResponseFailed(requestType);
        }
    }

    /**
     * Replaces <name> placeholders in uri with values taken from repTokens. Every call in this
     * class passes only uri, so the map stays empty and uri comes back as given.
     */
    private static String replaceTokens(String uri, String... repTokens) {
        // A new map is built on each call, so tokens from one call never affect another.
        HashMap<String, String> mapToken = new HashMap<String, String>();
        // Each element becomes a key mapped to the element right after it, with i advancing by
        // one. For ("id", "42") the map is {id=42}; for ("a", "1", "b", "2") it is {a=1, 1=b,
        // b=2}, so a value that equals a placeholder name also acts as a key. The last element is
        // never a key.
        for (int i = 0; i < repTokens.length - 1; i++) {
            mapToken.put(repTokens[i], repTokens[i + 1]);
        }

        Matcher m = mPattern.matcher(uri);
        StringBuffer sb = new StringBuffer();
        // Example: uri "x/<id>/y" with {id=42} gives "x/42/y". A placeholder with no entry is
        // skipped here, so the next append copies it through and "<other>" stays in the text as
        // written.
        while (m.find()) {
            String text = (String) mapToken.get(m.group(1));
            if (text != null) {
                // Appending an empty replacement and then the text itself keeps any $ or \ in a
                // value literal. Passed as the replacement argument, those characters would be
                // read as group references or escapes.
                m.appendReplacement(sb, "");
                sb.append(text);
            }
        }
        // Copies everything after the last replaced placeholder, or the whole uri when nothing was
        // replaced.
        m.appendTail(sb);

        return sb.toString();
    }

    /**
     * Escapes characters that are not legal in a URI by splitting the address with URL and
     * rebuilding it with the multi-argument URI constructor, which quotes illegal characters in
     * each component. Parsing needs an absolute address with a protocol such as https.
     */
    private String encodeUrl(String url){
        URL url1 = null;
        URI uri = null;
        try {
            url1 = new URL(url);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        try {
            // For example, a path "/a b.php" becomes "/a%20b.php". An address without an explicit
            // port gives getPort -1, which this constructor treats as no port, so none is added.
            // These constructors always quote %, so an address that is already encoded gets
            // encoded twice ("%20" becomes "%2520"); pass raw addresses.
            uri = new URI(url1.getProtocol(), url1.getUserInfo(), url1.getHost(), url1.getPort(), url1.getPath(), url1.getQuery(), url1.getRef());
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
        return uri.toString();
    }

    /**
     * Passes the constant through replaceTokens with no tokens, so the result equals the constant.
     */
    public String getSessionRequest() {
        String request = replaceTokens(LOGIN_CHECK_URL);
        return request;
    }

    public String getLoginRequest() {
        String request = replaceTokens(LOGIN_URL);
        return request;
    }

    public static String getAgreementCheckUrl() {
        return AGREEMENT_CHECK_URL;
    }

    public String getForgetRequest() {
        String request = replaceTokens(FORGET_URL);
        return request;
    }

    public String getLogoutRequest() {
        String request = replaceTokens(LOGOUT_URL);
        return request;
    }

    public String getFeedbackRequest() {
        String request = replaceTokens(FEEDBACK_URL);
        return request;
    }

    public String getTrainingRequest() {
        String request = replaceTokens(TRAINING_URL);
        return request;
    }

    public String getTrainingStateRequest() {
        String request = replaceTokens(TRAINING_STATE_URL);
        return request;
    }

    public String getNotificationRequest() {
        String request = replaceTokens(NOTIFICATION_URL);
        return request;
    }

    public String getNewsRequest() {
        String request = replaceTokens(NEWS_URL);
        return request;
    }

    public String getPayStatementRequest() {
        String request = replaceTokens(PAYMENT_STATEMENT_URL);
        return request;
    }


    public String  getPaymentSumRequest() {
    String request = replaceTokens(PAYMENT_SUM_URL);
    return request;
}

    public String getPaymentSumDetailRequest() {
        String request = replaceTokens(PAYMENT_SUM_DETAILS_URL);
        return request;
    }

    public String getProductCatRequest() {
        String request = replaceTokens(PRODUCT_CAT_URL);
        return request;
    }

    public String getProductSubCatRequest() {
        String request = replaceTokens(PRODUCT_SUB_CAT_URL);
        return request;
    }

    public String getProductRequest() {
        String request = replaceTokens(PRODUCT_DISPLAY_URL);
        return request;
    }

    public String getProductDetailRequest() {
        String request = replaceTokens(PRODUCT_DISPLAY_DETAILS_URL);
        return request;
    }

    public String getCompanyRequest() {
        String request = replaceTokens(COMPANY_PROFILE_URL);
        return request;
    }

    public String getFAQRequest() {
        String request = replaceTokens(FAQ_URL);
        return request;
    }

    public String getFranchiseeRequest() {
        String request = replaceTokens(FRANCHISEE_URL);
        return request;
    }

    public String getProductShowcaseRequest() {
        String request = replaceTokens(PRODUCT_SHOWCASE_URL);
        return request;
    }

    public String getGenologyRequest() {
        String request = replaceTokens(GENEALOGY_ALL_CODE_URL);
        return request;
    }

    public String getGenologyDisplayRequest() {
        String request = replaceTokens(GENEALOGY_DISPLAY_URL);
        return request;
    }

    public String getSalesRequest() {
        String request = replaceTokens(SALES_TEAM_ALL_CODE_URL);
        return request;
    }

    public String getSalesDetailRequest() {
        String request = replaceTokens(SALES_TEAM_DISPLAY_URL);
        return request;
    }


    public String getRepurchaseRequest() {
        String request = replaceTokens(REPURCHASE_LIST_URL);
        return request;
    }

    public String getInoviceRequest() {
        String request = replaceTokens(REPURCHASE_INVOICE_URL);
        return request;
    }

    public String getRegistrationRequest() {
        String request = replaceTokens(NEW_REGISTRATION_URL);
        return request;
    }

    public String getProfileRequest() {
        String request=replaceTokens(PROFILE_URL);
        return request;

    }

    public String getProfileEditRequest() {
        String request=replaceTokens(EDIT_PROFILE_URL);
        return request;

    }

    public String getMyDirectsUrl() {
        String request=replaceTokens(MY_DIRECTS_URL);
        return request;
    }

    public String getRepGenealogyAllCodeUrl() {
        String request =replaceTokens(REP_GENEALOGY_ALL_CODE_URL);
        return request;
    }

    public String getRepGenealogyDisplayUrl() {
        String request = replaceTokens(REP_GENEALOGY_DISPLAY_URL);
        return request;
    }

    public String getAllClubIdUrl() {
        String request = replaceTokens(ALL_CLUB_ID_URL);
        return request;
    }

    public String getAllClubIdDetailUrl() {
        String request = replaceTokens(ALL_CLUB_ID_DETAIL_URL);
        return request;
    }

    /**
     * Static even though it calls replaceTokens, which is itself static, so this and the similar
     * getters below work without an instance.
     */
    public static String getQRCodeUrl() {
        String request = replaceTokens(QRCode_URL);
        return request;
    }

    public static String getFranchiseeStateUrl() {
        return FRANCHISEE_STATE_URL;
    }

    public static String getFran_States_URL() {
        String request = replaceTokens(Fran_States_URL);
        return request;
    }

    public static String getFran_District_URL() {
        String request = replaceTokens(Fran_District_URL);
        return request;
    }

    public static String getFran_Name_URL() {
        String request = replaceTokens(Fran_NAME_URL);
        return request;
    }

    public static String getFran_Code_URL() {
        String request = replaceTokens(Fran_Code_URL);
        return request;
    }

    public static String getFran_Product_List_URL() {
        String request = replaceTokens(Fran_PRODUCT_LIST_URL);
        return request;
    }

    public static String getFran_PRODUCT_PAYMENT_URL() {
        return Fran_PRODUCT_PAYMENT_URL;
    }

    public static String getFran_PRODUCT_CHECKOUT_URL() {
        return Fran_PRODUCT_CHECKOUT_URL;
    }

    public static String getFran_PRODUCT_PAYMENTMADE_URL() {
        return Fran_PRODUCT_PAYMENTMADE_URL;
    }

    public static String getDisplayImageUrl() {
        return DISPLAY_IMAGE_URL;
    }

    public static String getProductsStocks() {  return PRODUCT_STOCKS;}

    public static String getPAYMENTSDUE() {
        return PAYMENTSDUE;
    }

    public static String getPAYMENTRECEIVED() {
        return PAYMENTRECEIVED;
    }

    public static String getFranSubstatusdetails() {
        return FRAN_SUBSTATUSDETAILS;
    }

    public static String getDistributeReqListUrl() {
        return DISTRIBUTE_REQ_LIST_URL;
    }

    public static String getDistributeRemoveReqListUrl() {
        return DISTRIBUTE_REMOVE_REQ_LIST_URL;
    }

    public static String getDistributeFranToIbdListUrl() {
        return DISTRIBUTE_FRAN_TO_IBD_LIST_URL;
    }

    public static String getDeliverFranToIbdUrl() {
        return DELIVER_FRAN_TO_IBD_URL;
    }

    public static String getDeliveredFranToIbdInvoiceUrl() {
        return DELIVERED_FRAN_TO_IBD_INVOICE_URL;
    }

    public static String getDeliveredFranToIbdStatusDetailsUrl() {
        return DELIVERED_FRAN_TO_IBD_STATUS_DETAILS_URL;
    }

    /**
     * Returns the same address as getInoviceRequest, because both constants hold one value.
     */
    public String getDeliveredSuperToSubInvoiceUrl() {
        String request = replaceTokens(DELIVERED_SUPER_TO_SUB_INVOICE_URL);
        return request;
    }

    public static String getDeliverDetailsFranToIbdUrl() {
        return DELIVER_DETAILS_FRAN_TO_IBD_URL;
    }

    public static String getDeliveredFranToIbdStatusUrl() {
        return DELIVERED_FRAN_TO_IBD_STATUS_URL;
    }

    public static String getSoldFranToIbdStatusUrl() {
        return SOLD_FRAN_TO_IBD_STATUS_URL;
    }


    public static String getDistributeFranToIbdUrl() {
        return DISTRIBUTE_FRAN_TO_IBD_URL;
    }

    public static String getSoldFranToIbdStatusDetailUrl() {
        return SOLD_FRAN_TO_IBD_STATUS_DETAIL_URL;
    }

    public static String getSubToSuperFrannameReqUrl() {
        return SUB_TO_SUPER_FRANNAME_REQ_URL;
    }

    public static String getSubToSuperDistrictReqUrl() {
        return SUB_TO_SUPER_DISTRICT_REQ_URL;
    }

    public static String getSubToSuperProductlistReqUrl() {
        return SUB_TO_SUPER_PRODUCTLIST_REQ_URL;
    }

    public static String getSubToSuperCheckoutReqUrl() {
        return SUB_TO_SUPER_CHECKOUT_REQ_URL;
    }

    public static String getSubToSuperPaymentReqUrl() {
        return SUB_TO_SUPER_PAYMENT_REQ_URL;
    }

    public static String getSubToSuperPaymentmadeReqUrl() {
        return SUB_TO_SUPER_PAYMENTMADE_REQ_URL;
    }

    public static String getSubToSuperStatusReqUrl() {
        return SUB_TO_SUPER_STATUS_REQ_URL;
    }

    public static String getSubToSuperStatusDetailsReqUrl() {
        return SUB_TO_SUPER_STATUS_DETAILS_REQ_URL;
    }

    /**
     * Gives the same address as getSubToSuperStatusReqUrl.
     */
    public String getSuperToSubDeliveredStatusReqUrl() {
        String request = replaceTokens(SUPERTOSUB_DELIVERED_STATUS_REQ_URL);
        return request;
    }

    public String getSuperToSubDelivered() {
        String request = replaceTokens(SUPERTOSUB_DELIVERED_LIST_URL);
        return request;
    }

    public static String getOnbehalfIbdGetcodenoUrl() {
        return ONBEHALF_IBD_GETCODENO_URL;
    }

    public static String getDecodeQrCodeUrl() {
        return DECODE_QR_CODE_URL;
    }

    public static String getOnbehalfIbdUrl() {
        return ONBEHALF_IBD_URL;
    }

    public static String getOnbehalfIbdProductCheckoutUrl() {
        return ONBEHALF_IBD_PRODUCT_CHECKOUT_URL;
    }

    public static String getOnbehalfIbdProductPaymentUrl() {
        return ONBEHALF_IBD_PRODUCT_PAYMENT_URL;
    }

    public static String getOnbehalfIbdProductPaymentMadeUrl() {
        return ONBEHALF_IBD_PRODUCT_PAYMENT_MADE_URL;
    }

    public static String getSuperToAdminStatusUrl() {
        return SUPER_TO_ADMIN_STATUS_URL;
    }

    public static String getSuperToAdminStatusInvoiceUrl() {
        return SUPER_TO_ADMIN_STATUS_INVOICE_URL;
    }

    public static String getSuperToAdminPaymentMadeUrl() {
        return SUPER_TO_ADMIN_PAYMENT_MADE_URL;
    }

    public static String getSuperToAdminPaymentUrl () {
        return SUPER_TO_ADMIN_PAYMENT_URL;
    }

    public static String getSuperToAdminCheckUrl () {
        return SUPER_TO_ADMIN_CHECK_URL;
    }

    public static String getSuperToAdminListUrl() {
        return SUPER_TO_ADMIN_LIST_URL;
    }

    public static String getSuperToAdminStatusDetailUrl() {
        return SUPER_TO_ADMIN_STATUS_DETAIL_URL;
    }

    public static String getDeliverDetailsInsertUrl() {
        return DELIVER_DETAILS_INSERT_URL;
    }

    public static String getDeliverStatusListUrl() {
        return DELIVER_STATUS_LIST_URL;
    }

    public static String getRedemptionbalanceUrl() {
        return REDEMPTIONBALANCE_URL;
    }

    public static String getSuperFranRedemptionbalanceUrl(){
        return SUPER_FRAN_REDEMPTIONBALANCE_URL;
    }

    public static String getUploadkycdetailsUrl() {
        return UPLOADKYCDETAILS_URL;
    }

    public static String getGetkycdetailsUrl() {
        return GETKYCDETAILS_URL;
    }
    /**
     * Exposes the class-name tag; the logging in this class writes under the literal "TAG" rather
     * than this value.
     */
    public static String getTAG() {
        return TAG;
    }

    public static String getOnbehalfIbdProductScan_url() {
        return ONBEHALF_IBD_PRODUCT_SCAN__URL;
    }


    /**
     * Returns only the contact endpoint address, unchanged by replaceTokens; it sends no request
     * itself.
     */
    public String getAllContactdetails() {

        String request=replaceTokens(CONTACTUS_URL);
        return request;
    }

    /**
     * Method to make json object request where json response is expected
     */
    public void sendJsonObjectRequest(final Context context, int method, String url, final JSONObject payload,
                                      final RequestType requestType) {
        // method is a Volley Request.Method value, url must be an absolute, unencoded address
        // because it goes through encodeUrl, and requestType is carried unchanged to the
        // listeners. Only whether a payload exists is logged, not its content.
        Log.d("TAG", "sending request, payload present: " + (payload != null));

        // A null payload gives a request with no body; the ternary passes payload through as it is
        // in both cases.
        JsonObjectRequest jsObjRequest = new JsonObjectRequest(method,
                encodeUrl(url),
                payload == null ? null : payload,
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        Log.d("TAG",response.toString());
                        Log.d("TAG", "onResponse");

                        // Listeners receive the JSON as text, not as a JSONObject, and must parse
                        // it again to read fields.
                        sendSuccessfulResponses(response.toString(),requestType);
                    }
                },
                new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        error.printStackTrace();
                        Log.d("TAG", "onErrorResponse");
                        // Duration 0 is Toast.LENGTH_SHORT. The user sees this message on every
                        // failure, even when no listener is registered for the request type.
                        Toast.makeText(context," your are in network error responce",0).show();
                        // Only the request type reaches listeners; the VolleyError, including any
                        // HTTP status it holds, is printed and then dropped.
                        sendFailedResponses(requestType);
                    }
                }) {

            /**
             * Passing some request headers
             * */
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                // Content-Type is the only header this request sends; no authorization or session
                // header is added here.
                Map<String, String> headers = new HashMap<String, String>();
                headers.put(CONTENT_TYPE, APPLICATION_JSON_CHARSET_UTF_8);
                return headers;
            }
        };

        // One attempt only: the timeout is 137500 ms (about 137.5 seconds) and retries are 0, so
        // the backoff multiplier of 1 never takes effect. A timeout goes straight to
        // onErrorResponse and then to the failure callbacks.
        jsObjRequest.setRetryPolicy(new DefaultRetryPolicy(137500, 0, 1f));
        Log.d("TAG","request "+jsObjRequest);
        Log.i("TAG", "Body Content type : "+jsObjRequest.getBodyContentType());
        Log.i("TAG", "Body : "+jsObjRequest.getBody());
        try {
            // getHeaders calls the override above, so this logs the Content-Type map. The catch is
            // required because the method declares AuthFailureError, which that override never
            // throws.
            Log.i("TAG", "Headers : "+jsObjRequest.getHeaders().toString());
        } catch (AuthFailureError e) {
            e.printStackTrace();
        }
        // Turns off Volley's response cache for this request, so each call goes to the server and
        // no stored reply is delivered in place of a fresh one.
        jsObjRequest.setShouldCache(false);

        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(jsObjRequest);
    }





    /**
     * Tags a request so listeners can tell which result arrived. sendJsonObjectRequest hands back
     * the tag it was given without looking at it, and nothing in this class maps a tag to an
     * address, so callers pair each tag with a getter's address themselves.
     */
    public enum RequestType {
        DRAWERIMAGE,
        AGREEMENT,
        LOGIN,
        FORGOT_PASSWORD,
        COMPANY_PROFILE,
        FEEDBACK,
        LOGOUT,
        SESSION,
        NEWS,
        NOTIFICATION,
        PAMOSA_FEEDBACK,
        TRAININGSTATE,
        TRAINING,
        REGISTER,
        PRODUCTCAT,
        FRANCHISEE,
        PRODUCTSUBCAT,
        PRODUCT,
        PRODUCTDETAIL,
        GENOLOGY,
        GENOLOGYDISPLAY,
        PROFILE,
        PROFILEEDIT,
        SALES,
        SALESDETAIL,
        PAYMENTSUM,
        /**
         * PAYMENT_SUMMARY and PAYMENTSUM are distinct tags; a listener that checks for one does
         * not match the other.
         */
        PAYMENT_SUMMARY,
        PAYMENTSUMDETAIL,
        REPURCHASE,
        PAYSTATEMENT,
        INOVICE,
        PRODUCT_SHOWCASE,
        FAQ,
        MY_DIRECTS,
        REP_GENE_ALL_CODE,
        REP_GENE_DISPLAY,
        REP_GENE_CODE_DETAILS,
        ALL_CLUB_ID,
        ALL_CLUB_ID_LIST,
        QRCode,
        PRODUCTFRANSTATES,
        PRODUCTFRANDISTRICT,
        PRODUCTFRANNAME,
        PRODUCTIBDCODENO,
        ALL_CLUB_ID_DETAILS,
        PRODUCTFRANCODE,
        FRANPRODUCTCHECKOUT,
        FRANPRODUCTPAYMENT,
        FRANPRODUCTLIST,
        SUPERFRANSUBONBEHALF,
        FRANCHISEESTATE,
        FRANPRODUCTREQSUBLIST,
        PRODUCTSTOCKS,
        FRANPAYMENTDUE,
        PAYMENTSRECEIVED,
        REPSUPERSTATUS,
        SUPERTOSUBDELIVEREDSTATUS,
        DISTRIBUTEREQLIST,
        DISTRIBUTEREMOVEREQSUPTOSUB,
        DELIVERSTATUSLIST,
        DELIVERINSERT,
        SUPERTOADMIN,
        SUPERTOADMINCHECKOUT,
        SUPERTOADMINPAYMENT,
        SUPERTOADMINPAYMENTMADE,
        SUPERTOADMINSTATUS,
        SUPERTOADMINSTATUSDETAIL,
        SUPERTOADMININOVICE,
        GETIBDID,
        DECODEQRCODE,
        PRODLISTFORIBD,
        PRODUCTFORONBEHALFIBDCHECKOUT,
        PRODUCTONBEHALFIBDPAYMENT,
        PRODUCTONBEHALFIBDPAYMENTMADE,
        DISTRIBUTEREQLISTIBD,
        DISTRIBUTEREMOVEREQIBD,
        DELIVERSTATUSLISTIBD,
        DELIVERINSERTIBD,
        INOVICEIBD,
        DELIVEREDSTATUSIBD,
        SOLDSTATUSIBD,
        SOLDSTATUSDETAILSIBD,
        DELIVERESSTATUSDETAILSIBD,
        INOVICEDELIVEREDIBD,
        PRODUCTSCANBARCODE,
        GETKYCDETAILS,
        UPLOADKYCDETAILS,
        GETREDEMPTIONBALANCE,
        GETFRANREDEMPTIONBALANCE,
        CHANGEPASSWORD,
        OTPSUPTOSUB,
        OTPONBEHALFIBD,
        IFSCCODES,
        CONTACT,
        FRANPRODUCTPAYMENTMADE,
        SUPERTOSUBREPRODDELIVERED,
        /**
         * Adding a constant is enough to create a new tag; nothing else in this class has to
         * change with it.
         */
        INVOICESUPERTOSUB
    }
}
