// Part of the stand-in for the app's backend (the real server cannot be had), written for this project:
// addresses and invoice (api.md sections 8, 9).
package server;

import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class AddressApi {

    private AddressApi() {
    }

    static void register(Server s) {
        final Store st = s.store;

        // List; flag = deliverable for the storeId given (all true without one).
        s.on("/guocool-api/clientAddress/queryClientAddressList", r -> {
            Integer storeId = r.integer("storeId");
            Store.Shop shop = storeId == null ? null : st.shop(storeId);
            List<Object> data = new ArrayList<>();
            for (Store.Address a : st.addressesOf(r.integer("clientId", 0))) {
                Map<String, Object> m = Api.map("id", a.id, "clientId", a.clientId, "consigneeName", a.consigneeName,
                        "consigneePhone", a.consigneePhone, "province", a.province, "city", a.city, "district", a.district,
                        "consigneeAddress", a.consigneeAddress, "companyId", a.companyId, "ljName", a.ljName,
                        "ljStoreId", a.ljStoreId, "defaultStatu", a.defaultStatu, "flag", deliverable(st, a, shop));
                data.add(m);
            }
            return Api.ok(data);
        });

        // Add (JSON): a region address, or (companyId, ljName, ljStoreId) a 门店 pick-up address.
        s.on("/guocool-api/clientAddress/addClientAddress", r -> {
            Store.User u = st.user(r.integer("clientId", 0));
            if (u == null) {
                return Api.fail("请先登录");
            }
            if (r.str("consigneeName") == null || r.str("consigneePhone") == null) {
                return Api.fail("请填写收货人和联系电话");
            }
            Store.Address a = new Store.Address();
            a.id = st.nextId();
            a.clientId = u.id;
            fill(st, a, r);
            st.addresses.add(a);
            setDefault(st, a, r.integer("defaultStatu", 0));
            return Api.ok(null);
        });

        // Update (JSON): fields not sent (or sent empty) keep their values; success is msg "成功".
        s.on("/guocool-api/clientAddress/updateClientAddress", r -> {
            Store.Address a = st.address(r.integer("id", 0));
            Integer clientId = r.integer("clientId");
            if (a == null || (clientId != null && clientId != a.clientId)) {
                return Api.fail("地址不存在");
            }
            fill(st, a, r);
            if (r.integer("defaultStatu") != null) {
                setDefault(st, a, r.integer("defaultStatu"));
            }
            return Api.ok(null);
        });

        s.on("/guocool-api/clientAddress/deleteById", r -> {
            Store.Address a = st.address(r.integer("id", 0));
            if (a == null) {
                return Api.fail("地址不存在");
            }
            st.addresses.remove(a);
            return Api.ok(null);
        });

        // 门店 of a company ("null" = all), nested data.data.
        s.on("/guocool-api/store/getByShopAll", r -> {
            Integer companyId = r.integer("companyId");
            List<Object> data = new ArrayList<>();
            for (Store.Mendian m : st.mendians) {
                if (companyId == null || m.companyId == companyId) {
                    data.add(Api.map("id", m.id, "shopName", m.shopName, "shopAddress", m.shopAddress));
                }
            }
            return Api.ok(Api.map("data", data));
        });

        // Invoice profile (one per client): invoice = {id (0 = new), client_id, invoice_type, invoice_content, invoice_title, ...}.
        s.on("/guocool/appClient/myInvoiceSave.shtml", r -> {
            JsonElement in = r.jsonParam("invoice");
            Store.User u = st.user(Req.integer(in, "client_id", 0));
            if (u == null || in == null) {
                return Api.failure("请先登录");
            }
            if (Req.str(in, "invoice_title") == null) {
                return Api.failure("请填写发票抬头");
            }
            if (u.invoice == null || u.invoice.id == 0) {
                u.invoice = new Store.Invoice();
                u.invoice.id = st.nextId();
            }
            Store.Invoice v = u.invoice;
            v.invoiceTitle = Req.str(in, "invoice_title");
            v.invoiceType = Req.integer(in, "invoice_type", v.invoiceType);
            v.invoiceContent = Req.integer(in, "invoice_content", v.invoiceContent);
            v.peopleNo = OrderApi.nz(Req.str(in, "people_no"));
            v.address = OrderApi.nz(Req.str(in, "address"));
            v.telphone = OrderApi.nz(Req.str(in, "telphone"));
            v.banks = OrderApi.nz(Req.str(in, "banks"));
            v.banksNo = OrderApi.nz(Req.str(in, "banks_no"));
            return Api.success();
        });
    }

    private static void fill(Store st, Store.Address a, Req r) {
        a.consigneeName = r.str("consigneeName", OrderApi.nz(a.consigneeName));
        a.consigneePhone = r.str("consigneePhone", OrderApi.nz(a.consigneePhone));
        a.consigneeAddress = r.str("consigneeAddress", OrderApi.nz(a.consigneeAddress));
        a.province = r.str("province", OrderApi.nz(a.province));
        a.city = r.str("city", OrderApi.nz(a.city));
        a.district = r.str("district", OrderApi.nz(a.district));
        // companyId "0" (a client without a company) means none: a region address
        String companyId = r.str("companyId", a.companyId);
        a.companyId = "0".equals(companyId) ? null : companyId;
        Integer shopId = r.integer("ljStoreId");
        if (shopId != null && shopId > 0) {
            Store.Mendian m = st.mendian(shopId);
            a.ljStoreId = shopId;
            a.ljName = r.str("ljName", m == null ? a.ljName : m.shopName);
            a.companyId = a.companyId != null || m == null ? a.companyId : String.valueOf(m.companyId);
        }
    }

    /** defaultStatu 1 makes it the client's only default. */
    private static void setDefault(Store st, Store.Address a, int defaultStatu) {
        if (defaultStatu == 1) {
            for (Store.Address o : st.addressesOf(a.clientId)) {
                o.defaultStatu = 0;
            }
        }
        a.defaultStatu = defaultStatu == 1 ? 1 : 0;
    }

    /** A 门店 address is served by the stores that deliver to that 门店; a region address by stores of its city. */
    static boolean deliverable(Store st, Store.Address a, Store.Shop shop) {
        if (shop == null) {
            return true;
        }
        if (a.companyId != null) {
            return a.ljStoreId == 0 || shop.mendianIds.contains(a.ljStoreId);
        }
        return shop.city.isEmpty() || shop.city.equals(a.city);
    }

    /** The client's invoice profile as the app's Invoice, or null when none was saved. */
    static Map<String, Object> invoiceJson(Store.User u) {
        return u.invoice == null || u.invoice.id == 0 ? null : AccountApi.invoice(u);
    }
}
