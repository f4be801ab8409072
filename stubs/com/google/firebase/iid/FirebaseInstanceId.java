// Stand-in for Firebase Instance ID (FirebaseInstanceId): no Firebase server, so this app instance makes its own token once per process.
package com.google.firebase.iid;

import java.io.IOException;
import java.util.UUID;

public class FirebaseInstanceId {
    private static FirebaseInstanceId instance;

    private final String token = UUID.randomUUID().toString();

    private FirebaseInstanceId() {
    }

    public static synchronized FirebaseInstanceId getInstance() {
        if (instance == null) {
            instance = new FirebaseInstanceId();
        }
        return instance;
    }

    public String getToken() {
        return token;
    }

    public String getToken(String authorizedEntity, String scope) throws IOException {
        return token;
    }
}
