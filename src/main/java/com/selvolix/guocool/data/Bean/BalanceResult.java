package com.selvolix.guocool.data.Bean;

/**
 * Groups the client, the delivery address and the invoice profile. Each getter returns null when
 * that part is absent.
 */
public class BalanceResult {

    private User client;
    private TakeAddress address;
    private InvoiceInfo invoice;

    public User getClient() {
        return client;
    }

    public TakeAddress getAddress() {
        return address;
    }

    public InvoiceInfo getInvoice() {
        return invoice;
    }
}
