/*
 * Rebuilds Bank objects from a Parcel through Bank's Parcel constructor and makes typed arrays for
 * Parcelable array reads.
 */
package com.zentetec.more.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Bank 的 Parcelable 构造器
 */
public class BankCreator implements Parcelable.Creator<Bank> {

	@Override
	public Bank createFromParcel(Parcel source) {
		return new Bank(source);
	}

	@Override
	public Bank[] newArray(int size) {
		return new Bank[size];
	}
}
