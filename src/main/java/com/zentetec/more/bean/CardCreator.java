/*
 * Rebuilds Card objects from a Parcel via Card's package-private constructor, and is reached from
 * outside only through Card.CREATOR.
 */
package com.zentetec.more.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Card 的 Parcelable 构造器
 */
class CardCreator implements Parcelable.Creator<Card> {

	@Override
	public Card createFromParcel(Parcel source) {
		return new Card(source);
	}

	@Override
	public Card[] newArray(int size) {
		return new Card[size];
	}
}
