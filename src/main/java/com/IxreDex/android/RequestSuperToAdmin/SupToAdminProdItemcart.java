/*
 * Holds a product id and a quantity; only the id has accessors.
 */
package com.IxreDex.android.RequestSuperToAdmin;

public class SupToAdminProdItemcart {
	private String ProdId;
	private int prodQty;

	public String getProdId() {
		return ProdId;
	}

	public void setProdId(String prodId) {
		ProdId = prodId;
	}

}
