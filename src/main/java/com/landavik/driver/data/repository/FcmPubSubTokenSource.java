/*
 * Fetches the Firebase messaging token for the sender ID held in the app's string resources,
 * turning the checked IOException from Firebase into an unchecked RuntimeException so callers of
 * getToken need not handle it.
 */
package com.landavik.driver.data.repository;

import android.content.Context;

import com.landavik.driver.release.R;
import com.landavik.driver.repositories.PubSubTokenSource;
import com.google.firebase.iid.FirebaseInstanceId;

import java.io.IOException;

public class FcmPubSubTokenSource implements PubSubTokenSource {
  private final Context context;

  public FcmPubSubTokenSource(Context context) {
    this.context = context;
  }

  @Override
  public final String getToken() {
    FirebaseInstanceId instance = FirebaseInstanceId.getInstance();
    String senderId = context.getString(R.string.gcm_defaultSenderId);
    try {
      return instance.getToken(senderId, "FCM");
    } catch (IOException e) {
      throw new RuntimeException("Could not resolve GCM Token", e);
    }
  }
}
