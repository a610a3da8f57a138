/*
 * Holds the format-to-innings-count map built by the stats interactor; the getter returns that
 * same map instance, so its insertion order is kept.
 */
package com.allero.actions.stats.formats;

import com.allero.model.innings.InningFormat;

import java.util.LinkedHashMap;

public class GetInningsAmountByFormatsResponse {

	private final LinkedHashMap<InningFormat, Integer> inningsByFormats;

	public GetInningsAmountByFormatsResponse(LinkedHashMap<InningFormat, Integer> inningsByFormats) {
		this.inningsByFormats = inningsByFormats;
	}
	public LinkedHashMap<InningFormat, Integer> getInningsByFormats() {
		return inningsByFormats;
	}
}
