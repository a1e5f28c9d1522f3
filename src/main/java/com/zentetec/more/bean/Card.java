/*
 * Bank card value that can travel in Intents and Bundles. writeToParcel writes the bank name, then
 * the card number, and the Parcel constructor, reached through CardCreator, reads them back in
 * that same order.
 */
package com.zentetec.more.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 银行卡：开户行与卡号
 */
public class Card implements Parcelable {

	private String bankName;

	private String cardNo;

	public Card() {
		super();
	}

	/**
	 * Reads the fields in the order writeToParcel writes them.
	 */
	Card(Parcel source) {
		this.bankName = source.readString();
		this.cardNo = source.readString();
	}

	public String getBankName() {
		return bankName;
	}

	public String getCardNo() {
		return cardNo;
	}

	public void setBankName(String bankName) {
		this.bankName = bankName;
	}

	public void setCardNo(String cardNo) {
		this.cardNo = cardNo;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.bankName);
		dest.writeString(this.cardNo);
	}

	/**
	 * Android finds this static CREATOR field by name when unparcelling; CardCreator is
	 * package-private, so this field is its only public way in.
	 */
	public static final Creator<Card> CREATOR = new CardCreator();
}
