/*
 * Gson model for one row of innings counts. The JSON keys inning_format and number_of_innings fill
 * the format and the count, which the two getters return.
 */
package com.allero.modules.stats.formats;

import com.allero.model.innings.InningFormat;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InningsByFormatNetwork {
    @SerializedName("inning_format")
    @Expose
    public InningFormat inningForFormat;

    /**
     * If the key is absent from the JSON, the primitive keeps its default of 0.
     */
    @SerializedName("number_of_innings")
    @Expose
    public int ammount;

    public InningFormat getFormat() {
        return inningForFormat;
    }

    public int getAmmount() {
        return ammount;
    }
}
