// Stand-in for the Amazon In-App Purchasing listener interface (com.amazon.device.iap.a, obfuscated):
// the responses the stand-in service b answers with.
package com.amazon.device.iap;

import com.amazon.device.iap.d.d_2;
import com.amazon.device.iap.d.f_2;
import com.amazon.device.iap.d.g_2;
import com.amazon.device.iap.d.k;

public interface a {

    void onProductDataResponse(d_2 response);

    void onPurchaseResponse(f_2 response);

    void onPurchaseUpdatesResponse(g_2 response);

    void onUserDataResponse(k response);
}
