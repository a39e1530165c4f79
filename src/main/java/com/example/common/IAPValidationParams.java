package com.example.common;

/**
 * The values of a finished purchase that TenjinManager sends for validation.
 */
public class IAPValidationParams {
    public String productId;
    public String currencyCode;
    public int quantity;
    public double unitPrice;
    public String purchaseData;
    public String dataSignature;
}
