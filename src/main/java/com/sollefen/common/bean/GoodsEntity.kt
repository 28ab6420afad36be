/*
 * Parcelable holder for one goods item: an optional quote, optional off-hours text, three strings
 * and four boolean flags. Each class reads fields in its parcel constructor in exactly the order
 * writeToParcel writes them. Changing one side without the other shifts every later field. The two
 * nested Parcelable classes follow the same pattern and are written inside the outer parcel.
 */
package com.sollefen.common.bean

import android.os.Parcel
import android.os.Parcelable

class GoodsEntity() : Parcelable {

    /**
     * Null until set by the parcel constructor or a caller; a null value is written and read back
     * as null.
     */
    var quote: QuoteBean? = null
    var noBusinessTimeDoc: NoBusinessTimeDoc? = null
    var contract: String? = null
    var name: String? = null
    var periodWithDate: String? = null
    var couponFlag: Boolean = false
    var holdFlag: Boolean = false
    var hotFlag: Boolean = false
    var closeFlag: Boolean = false

    /**
     * Reached only through CREATOR; reads the two nested objects first, then the strings, then the
     * flags, matching writeToParcel.
     */
    constructor(parcel: Parcel) : this() {
        quote = parcel.readParcelable(QuoteBean::class.java.classLoader)
        noBusinessTimeDoc = parcel.readParcelable(NoBusinessTimeDoc::class.java.classLoader)
        contract = parcel.readString()
        name = parcel.readString()
        periodWithDate = parcel.readString()
        // Any non-zero byte reads as true, so the 1/0 written below round-trips.
        couponFlag = parcel.readByte() != 0.toByte()
        holdFlag = parcel.readByte() != 0.toByte()
        hotFlag = parcel.readByte() != 0.toByte()
        closeFlag = parcel.readByte() != 0.toByte()
    }


    /**
     * Order here defines the wire layout: two nested parcelables, three strings, four flag bytes.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(quote, flags)
        parcel.writeParcelable(noBusinessTimeDoc, flags)
        parcel.writeString(contract)
        parcel.writeString(name)
        parcel.writeString(periodWithDate)
        parcel.writeByte(if (couponFlag) 1 else 0)
        parcel.writeByte(if (holdFlag) 1 else 0)
        parcel.writeByte(if (hotFlag) 1 else 0)
        parcel.writeByte(if (closeFlag) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the Android framework finds it when unparcelling a GoodsEntity.
     */
    companion object CREATOR : Parcelable.Creator<GoodsEntity> {
        override fun createFromParcel(parcel: Parcel): GoodsEntity {
            return GoodsEntity(parcel)
        }

        override fun newArray(size: Int): Array<GoodsEntity?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * 以下为内部实体类
     */
    class NoBusinessTimeDoc(var businessTimeDoc: String, var bottomDoc: String) : Parcelable {
        /**
         * A null string read from the parcel becomes an empty string, so both fields stay
         * non-null.
         */
        constructor(parcel: Parcel) : this(parcel.readString() ?: "", parcel.readString() ?: "") {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(businessTimeDoc)
            parcel.writeString(bottomDoc)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<NoBusinessTimeDoc> {
            override fun createFromParcel(parcel: Parcel): NoBusinessTimeDoc {
                return NoBusinessTimeDoc(parcel)
            }

            override fun newArray(size: Int): Array<NoBusinessTimeDoc?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * Quote fields all default to the empty string.
     */
    class QuoteBean() : Parcelable {
        var open = ""
        var close = ""
        var high = ""
        var low = ""
        var last = ""
        var time = ""
        var flag = ""
        var contract = ""
        var decline = ""               //涨跌
        var declinePercent = ""            //涨跌幅
        var periodWithDate = ""
        /**
         * Reads nine strings in the order writeToParcel writes them. contract and periodWithDate
         * are neither written nor read, so after a round trip they hold their empty defaults.
         */
        constructor(parcel: Parcel) : this() {
            open =     (parcel.readString().toString())
            close =      (parcel.readString().toString())
            high =     (parcel.readString().toString())
            low =     (parcel.readString().toString())
            decline =      ( parcel.readString().toString())
            declinePercent =   ( parcel.readString().toString())
            last =    ( parcel.readString().toString())
            time =     (parcel.readString().toString())
            flag =      (parcel.readString().toString())
        }

        /**
         * The order is open, close, high, low, decline, declinePercent, last, time, flag. It must
         * match the constructor above.
         */
        override fun writeToParcel(pl: Parcel, flags: Int) {
            pl.writeString(open)
            pl.writeString(close)
            pl.writeString(high)
            pl.writeString(low)
            pl.writeString(decline)
            pl.writeString(declinePercent)
            pl.writeString(last)
            pl.writeString(time)
            pl.writeString(flag)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<QuoteBean> {
            override fun createFromParcel(parcel: Parcel): QuoteBean {
                return QuoteBean(parcel)
            }

            /**
             * Array slots start as null; the framework fills them with createFromParcel.
             */
            override fun newArray(size: Int): Array<QuoteBean?> {
                return arrayOfNulls(size)
            }
        }

    }


}
