/*
 * One point on a per-inning chart: the float result value, the id of the inning it comes from and
 * that inning's position index, which Gson maps to result, inning_id and index.
 */
package com.allero.model.stats;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChartPoint {
    @Expose
    @SerializedName("result")
    float value;

    @Expose
    @SerializedName("inning_id")
    int inningId;

    @Expose
    @SerializedName("index")
    int inningIndex;

    public float getValue() {
        return value;
    }

    public int getInningId() {
        return inningId;
    }

    public int getInningIndex() {
        return inningIndex;
    }

    public ChartPoint(float value, int inningId, int index) {
        this.value = value;
        this.inningId = inningId;
        this.inningIndex = index;
    }
}
