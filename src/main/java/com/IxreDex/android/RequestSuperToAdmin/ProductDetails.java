/*
 * Holds the data for one product: its id, name, description, prices, image, stock, ordered
 * quantity, a kit flag and a list of Kit_Dtls entries. The numeric fields are boxed Float and
 * Integer, so they stay null until a setter or deserialiser fills them. Callers must handle null
 * before unboxing them.
 */
package com.IxreDex.android.RequestSuperToAdmin;

import java.util.ArrayList;

class ProductDetails {

	private String Product_Id;
	private String Product_Name;
	private String Product_Desc;
	private Float MRP;
	private Float Sales_Cost;
	private String Product_image;
	private Integer Stock_Qty;
	private Integer Prod_Ordered_Qty;
	private String Kit_Flag;
	
	public Integer getProd_Ordered_Qty() {
		return Prod_Ordered_Qty;
	}

	public void setProd_Ordered_Qty(Integer prod_Ordered_Qty) {
		Prod_Ordered_Qty = prod_Ordered_Qty;
	}

	public String getKit_Flag() {
		return Kit_Flag;
	}

	public void setKit_Flag(String kit_Flag) {
		Kit_Flag = kit_Flag;
	}

	/**
	 * Returns the live list itself, so callers that add to or remove from it change this object.
	 */
	public ArrayList<Kit_Dtls> getKit_Dtls() {
		return Kit_Dtls;
	}

	/**
	 * Replaces the whole list reference. Passing null here makes later callers of getKit_Dtls
	 * receive null.
	 */
	public void setKit_Dtls(ArrayList<Kit_Dtls> kit_Dtls) {
		Kit_Dtls = kit_Dtls;
	}

	/**
	 * Starts as an empty list rather than null, so a product with no kit parts still gives an
	 * empty list to iterate.
	 */
	ArrayList <Kit_Dtls> Kit_Dtls = new ArrayList<>();
	

	public Integer getStock_Qty() {
		return Stock_Qty;
	}

	public void setStock_Qty(Integer stock_Qty) {
		Stock_Qty = stock_Qty;
	}

	public String getProduct_Id() {
		return Product_Id;
	}

	public void setProduct_Id(String product_id) {
		Product_Id = product_id;
	}

	public String getProduct_Name() {
		return Product_Name;
	}

	public void setProduct_Name(String product_Name) {
		Product_Name = product_Name;
	}

	public String getProduct_Desc() {
		return Product_Desc;
	}

	public void setProduct_Desc(String product_Desc) {
		Product_Desc = product_Desc;
	}

	public Float getMRP() {
		return MRP;
	}

	public void setMRP(Float mRP) {
		MRP = mRP;
	}

	public Float getSales_Cost() {
		return Sales_Cost;
	}

	public void setSales_Cost(Float sales_Cost) {
		Sales_Cost = sales_Cost;
	}

	public String getProduct_image() {
		return Product_image;
	}

	public void setProduct_image(String product_image) {
		Product_image = product_image;
	}


}
