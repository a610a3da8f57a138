/*
 * Turns a list of per-format innings counts into a map that keeps the input order, then adds an
 * ALL_FORMATS entry holding the sum of every count.
 */
package com.allero.modules.stats.formats;

import com.allero.model.innings.InningFormat;

import java.util.LinkedHashMap;
import java.util.List;

public class InningsByFormatMapper {
    public LinkedHashMap<InningFormat, Integer> toDomain(List<InningsByFormatNetwork> objects) {
        LinkedHashMap<InningFormat, Integer> map = new LinkedHashMap<>();
        int all = 0;
        for (InningsByFormatNetwork o : objects) {
            all += o.getAmmount();
            // A repeated format keeps only its last count in the map, but every count is still
            // added to the total.
            map.put(o.getFormat(), o.getAmmount());
        }
        // Put after the loop, so the total normally comes last. Empty input gives a map with only
        // ALL_FORMATS mapped to 0.
        map.put(InningFormat.ALL_FORMATS, all);
        return map;
    }
}
