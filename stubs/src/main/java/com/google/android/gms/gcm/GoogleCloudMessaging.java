// Stand-in for Google Cloud Messaging (com.google.android.gms.gcm.GoogleCloudMessaging): no push
// service is reachable here, so registering hands back a token made on this machine from the
// sender id and a random UUID. Like GCM, a sender keeps its token while the app runs.
package com.google.android.gms.gcm;

import android.content.Context;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class GoogleCloudMessaging {
    private static GoogleCloudMessaging instance;

    private final Map<String, String> tokens = new HashMap<>();

    public static synchronized GoogleCloudMessaging getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleCloudMessaging();
        }
        return instance;
    }

    public synchronized String register(String... senderIds) throws IOException {
        String senders = String.join(",", senderIds);
        String token = tokens.get(senders);
        if (token == null) {
            token = senders + ":" + UUID.randomUUID();
            tokens.put(senders, token);
        }
        return token;
    }
}
