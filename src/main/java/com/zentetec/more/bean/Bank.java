/*
 * Holds a bank's id, name, code and image id, and lets Android pass it between components as a
 * Parcelable: writeToParcel flattens the four fields and the Parcel constructor reads them back in
 * the same order.
 */
package com.zentetec.more.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class Bank implements Parcelable
{
	private int id;
	
	private String name;
	
	private String code;
	
	private int imageId;
	
	public Bank()
	{
		super();
	}
	
	/**
	 * Reads int, string, string, int in exactly the order writeToParcel writes them; reordering
	 * only one side would put values into the wrong fields.
	 */
	Bank(Parcel source)
	{
		this.id = source.readInt();
		this.name = source.readString();
		this.code = source.readString();
		this.imageId = source.readInt();
	}

	@Override
    public int describeContents()
    {
	    return 0;
    }
	
	public String getCode()
	{
		return code;
	}

	public int getId()
	{
		return id;
	}
	
	public int getImageId()
	{
		return imageId;
	}
	
	public String getName()
	{
		return name;
	}	

	public void setCode(String code)
	{
		this.code = code;
	}
	
	public void setId(int id)
	{
		this.id = id;
	}
	
	public void setImageId(int imageId)
	{
		this.imageId = imageId;
	}
	
	public void setName(String name)
	{
		this.name = name;
	}
	
	public void writeToParcel(Parcel dest, int flags)
    {
		dest.writeInt(this.id);
		dest.writeString(this.name);
		dest.writeString(this.code);
		dest.writeInt(this.imageId);
	}

	/**
	 * Android looks up this static CREATOR field by name when it rebuilds Bank objects from a
	 * Parcel.
	 */
	public static final Creator CREATOR = new BankCreator();
	
}
