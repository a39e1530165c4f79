// Stand-in for the Tapjoy earned-currency listener (com.tapjoy.TJEarnedCurrencyListener).
package com.tapjoy;

public interface TJEarnedCurrencyListener {

    void onEarnedCurrency(String currencyName, int amount);
}
