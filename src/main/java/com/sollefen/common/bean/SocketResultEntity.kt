/*
 * Holds one record: the string fields open, close, high, low, last and time, a Long seq, and a
 * contract. It implements Parcelable so it can be passed through a Parcel between Android
 * components. The Parcel constructor and writeToParcel must keep the same field order.
 */
package com.sollefen.common.bean

import android.os.Parcel
import android.os.Parcelable

data class SocketResultEntity(
    var open: String = "",
    var close: String = "",
    var high: String = "",
    var low: String = "",
    var last: String = "",
    var time: String = "",
    var seq: Long = 0L,
    var contract: String = "",
    var periodWithDate: String = ""
) : Parcelable {
    // periodWithDate is not parcelled and keeps its default
    constructor(parcel: Parcel) : this(
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readLong(),
        parcel.readString().toString()
    )

    /**
     * Returns 0 because no file descriptors are written to the Parcel.
     */
    override fun describeContents() = 0

    /**
     * Writes the eight parcelled fields in the order the Parcel constructor reads them. Seq is the
     * only one written as a Long, so moving it would shift every later read onto the wrong type.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(open)
        writeString(close)
        writeString(high)
        writeString(low)
        writeString(last)
        writeString(time)
        writeLong(seq)
        writeString(contract)
    }

    /**
     * The companion is named CREATOR, as the Parcelable contract requires, so the platform can
     * find it when it rebuilds instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<SocketResultEntity> {
        override fun createFromParcel(parcel: Parcel): SocketResultEntity =
            SocketResultEntity(parcel)

        override fun newArray(size: Int): Array<SocketResultEntity?> =
            arrayOfNulls(size)
    }
}
