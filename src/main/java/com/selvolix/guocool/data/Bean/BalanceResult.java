package com.selvolix.guocool.data.Bean;

public class BalanceResult {

    private User client;
    private TakeAddress address;
    private InvoiceInfo invoice;

    public User getClient() {
        return client;
    }

    public void setClient(User client) {
        this.client = client;
    }

    public TakeAddress getAddress() {
        return address;
    }

    public void setAddress(TakeAddress address) {
        this.address = address;
    }

    public InvoiceInfo getInvoice() {
        return invoice;
    }

    public void setInvoice(InvoiceInfo invoice) {
        this.invoice = invoice;
    }
}
