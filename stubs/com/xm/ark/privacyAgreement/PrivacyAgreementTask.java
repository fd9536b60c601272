package com.xm.ark.privacyAgreement;

import android.util.Log;

/** Stand-in for the ad SDK's privacy-agreement report (its server is not available): it is logged. */
public class PrivacyAgreementTask implements Runnable {

    private final String privacyCategory;

    public PrivacyAgreementTask(String privacyCategory) {
        this.privacyCategory = privacyCategory;
    }

    @Override
    public void run() {
        Log.i("PrivacyAgreementTask", "privacy category " + privacyCategory);
    }
}
