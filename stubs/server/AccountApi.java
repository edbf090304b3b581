// Part of the stand-in for the app's backend (the real server cannot be had), written for this project:
// account and profile (api.md section 1): SMS codes, register, log in, passwords, company binding, profile.
package server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class AccountApi {

    /** SMS code purposes: the sendCode "tag" (0 register, 1 reset password), and the phone change. */
    static final String REGISTER = "0";
    static final String RESET = "1";
    static final String PHONE = "phone";

    private AccountApi() {
    }

    static void register(final Server s) {
        final Store st = s.store;
        // phones a client has proved with checkPhoneCode (client id to phones), for editMyPhone
        final Map<Integer, Set<String>> verified = new HashMap<>();
        st.onReset(seed -> verified.clear());

        s.on("/guocool-api/sms/sendCode", r -> {
            String phone = r.str("phone");
            String tag = r.str("tag", REGISTER);
            if (!isPhone(phone)) {
                return Api.fail("请输入正确的手机号");
            }
            Store.User u = st.userByPhone(phone);
            if (REGISTER.equals(tag) && u != null) {
                return Api.fail("账号已存在");
            }
            if (RESET.equals(tag) && u == null) {
                return Api.fail("账号不存在");
            }
            st.issueSms(phone, tag);
            return Api.envelope(200, "验证码已发送", null);
        });

        s.on("/guocool-api/client/registe", r -> {
            String phone = r.str("phone");
            String password = r.str("password");
            if (!isPhone(phone)) {
                return Api.fail("请输入正确的手机号");
            }
            if (password == null) {
                return Api.fail("请输入密码");
            }
            if (st.userByPhone(phone) != null) {
                return Api.fail("账号已存在");
            }
            if (!st.checkSms(phone, REGISTER, r.str("code"))) {
                return Api.fail("验证码错误");
            }
            Store.User u = new Store.User();
            u.id = st.nextId();
            u.phone = phone;
            u.password = password;
            u.linkmanTelphone = phone;
            u.createTime = Api.now();
            st.users.add(u);
            return Api.ok(null);
        });

        s.on("/guocool/appClient/clientLogin.shtml", r -> {
            String name = r.str("name");
            String password = r.str("password");
            Store.User u = st.userByPhone(name);
            if (u == null || password == null || !password.equals(u.password)) {
                return Api.fail("账号或密码错误");
            }
            return Api.ok(Api.map("id", u.id, "companyId", u.companyId == null ? 0 : u.companyId));
        });

        s.on("/guocool-api/index/isBindCompany", r -> {
            Store.User u = user(st, r);
            if (u == null) {
                return Api.fail("用户不存在");
            }
            Store.Company c = u.companyId == null ? rosterCompany(st, u) : null;
            return Api.ok(c == null ? null : Api.map("companyId", c.id, "companyName", c.name));
        });

        s.on("/guocool-api/client/resetPassWord", r -> {
            String phone = r.str("phone");
            String password = r.str("password");
            Store.User u = st.userByPhone(phone);
            if (u == null) {
                return Api.fail("账号不存在");
            }
            if (password == null) {
                return Api.fail("请输入密码");
            }
            if (!st.checkSms(phone, RESET, r.str("code"))) {
                return Api.fail("验证码错误");
            }
            u.password = password;
            return Api.ok(null);
        });

        s.on("/guocool/appClient/getClient.shtml", r -> {
            Store.User u = st.userByPhone(r.str("name"));
            if (u == null) {
                return Api.map("msg", Api.map("msg", "账号不存在", "success", "false", "remark", 0, "wxMessage", null),
                        "client", null);
            }
            Map<String, Object> client = client(st, u);
            client.put("money", (int) u.money);
            return Api.map("msg", Api.map("msg", "成功", "success", "true", "remark", 0, "wxMessage", null),
                    "client", client);
        });

        s.on("/guocool/appClient/editMyPwd.shtml", r -> {
            Store.User u = user(st, r);
            String newPwd = r.str("newPwd");
            String oldPwd = r.str("oldPwd");
            if (u == null) {
                return Api.failure("账号不存在");
            }
            if (newPwd == null) {
                return Api.failure("请输入新密码");
            }
            if (oldPwd != null && !oldPwd.equals(u.password)) {
                return Api.failure("原密码错误");
            }
            u.password = newPwd;
            return Api.success();
        });

        s.on("/guocool/appClient/myIndex.shtml", r -> {
            Store.User u = user(st, r);
            if (u == null) {
                return Api.map("client", null, "address", null, "invoice", null, "days", 0, "childCount", 0,
                        "packName", "", "point", 0);
            }
            return Api.map("client", client(st, u), "address", address(st, u), "invoice", invoice(u),
                    "days", days(u), "childCount", 0, "packName", "", "point", u.points);
        });

        s.on("/guocool/appClient/editClientLogo.shtml", r -> {
            Store.User u = user(st, r);
            List<Req.Upload> files = r.files("logo");
            if (u == null) {
                return Api.failure("用户不存在");
            }
            if (files.isEmpty() || files.get(0).bytes.length == 0) {
                return Api.failure("请选择图片");
            }
            u.logo = st.saveUpload(files.get(0).bytes, files.get(0).filename);
            return Api.success();
        });

        s.on("/guocool/appClient/editMyCompanyName.shtml", r -> {
            Store.User u = user(st, r);
            Integer companyId = r.integer("companyId");
            Store.Company c = companyId == null ? null : st.company(companyId);
            if (u == null) {
                return Api.failure("用户不存在");
            }
            if (c == null) {
                return Api.failure("公司不存在");
            }
            bind(u, c);
            return Api.success();
        });

        s.on("/guocool/appClient/editMyLinkName.shtml", r -> {
            Store.User u = user(st, r);
            String name = r.str("linkName");
            if (u == null) {
                return Api.failure("用户不存在");
            }
            if (name == null) {
                return Api.failure("联系人不能为空");
            }
            u.linkman = name;
            return Api.success();
        });

        s.on("/guocool/appClient/getPhoneCode.shtml", r -> {
            Store.User u = user(st, r);
            String phone = r.str("phone");
            if (u == null) {
                return Api.failure("用户不存在");
            }
            if (!isPhone(phone)) {
                return Api.failure("请输入正确的手机号");
            }
            Store.User owner = st.userByPhone(phone);
            if (owner != null && owner != u) {
                return Api.failure("该手机号已被注册");
            }
            st.issueSms(phone, PHONE);
            return Api.success();
        });

        s.on("/guocool/appClient/checkPhoneCode.shtml", r -> {
            Store.User u = user(st, r);
            String phone = r.str("phone");
            if (u == null) {
                return Api.failure("用户不存在");
            }
            if (phone == null || !st.checkSms(phone, PHONE, r.str("code"))) {
                return Api.failure("验证码错误");
            }
            Set<String> phones = verified.get(u.id);
            if (phones == null) {
                phones = new LinkedHashSet<>();
                verified.put(u.id, phones);
            }
            phones.add(phone);
            return Api.success();
        });

        s.on("/guocool/appClient/editMyPhone.shtml", r -> {
            Store.User u = user(st, r);
            String phone = r.str("newphone");
            if (u == null) {
                return Api.failure("用户不存在");
            }
            Set<String> phones = verified.get(u.id);
            if (phone == null || phones == null || !phones.contains(phone)) {
                return Api.failure("请先验证新手机号");
            }
            Store.User owner = st.userByPhone(phone);
            if (owner != null && owner != u) {
                return Api.failure("该手机号已被注册");
            }
            phones.remove(phone);
            u.phone = phone;
            u.linkmanTelphone = phone;
            return Api.success();
        });

        s.on("/guocool-api/company/getCompanyList", r -> {
            String name = r.str("companyName");
            List<Object> data = new ArrayList<>();
            if (name != null) {
                for (Store.Company c : st.companies) {
                    if (c.name.contains(name)) {
                        data.add(Api.map("id", c.id, "name", c.name));
                    }
                }
            }
            return Api.ok(data);
        });

        s.on("/guocool-api/company/addCompany", r -> {
            Store.User u = user(st, r);
            String name = r.str("name");
            if (u == null) {
                return Api.fail("用户不存在");
            }
            if (name == null) {
                return Api.fail("请输入您的公司");
            }
            Store.Company c = Store.find(st.companies, e -> e.name.equals(name));
            if (c == null) {
                c = new Store.Company();
                c.id = st.nextId();
                c.name = name;
                st.companies.add(c);
            }
            bind(u, c);
            return Api.ok(Api.map("id", c.id));
        });

        s.on("/guocool-api/client/getCompanyPersons", r -> {
            Integer companyId = r.integer("companyId");
            int n = 0;
            for (Store.User u : st.users) {
                if (companyId != null && companyId.equals(u.companyId)) {
                    n++;
                }
            }
            return Api.ok(n);
        });

        // the company's sites: provinces, then cities, then districts (each district entry is one company id)
        s.on("/guocool-api/company/getCompanyProvinceList", r -> {
            Set<String> seen = new LinkedHashSet<>();
            for (Store.Company c : sites(st, r)) {
                seen.add(c.province);
            }
            List<Object> data = new ArrayList<>();
            for (String p : seen) {
                data.add(Api.map("province", p));
            }
            return Api.ok(data);
        });

        s.on("/guocool-api/company/getCompanyCityList", r -> {
            Set<String> seen = new LinkedHashSet<>();
            for (Store.Company c : sites(st, r)) {
                if (c.province.equals(r.str("province"))) {
                    seen.add(c.city);
                }
            }
            List<Object> data = new ArrayList<>();
            for (String city : seen) {
                data.add(Api.map("city", city));
            }
            return Api.ok(data);
        });

        s.on("/guocool-api/company/getCompanyAreaList", r -> {
            List<Object> data = new ArrayList<>();
            for (Store.Company c : sites(st, r)) {
                if (c.province.equals(r.str("province")) && c.city.equals(r.str("city"))) {
                    data.add(Api.map("district", c.district, "id", c.id));
                }
            }
            return Api.ok(data);
        });

        // branch stores (门店) of the company (companyId, else the client's company), nearest first if lat/lng given
        s.on("/guocool-api/clientAddress/getShopList", r -> {
            Store.User u = user(st, r);
            Integer companyId = r.integer("companyId");
            if (companyId == null && u != null) {
                companyId = u.companyId;
            }
            Double lat = r.dbl("lat");
            Double lng = r.dbl("lng");
            List<Map<String, Object>> data = new ArrayList<>();
            for (Store.Mendian m : st.mendians) {
                if (companyId != null && m.companyId == companyId) {
                    double d = lat == null || lng == null ? 0 : Math.round(metres(lat, lng, m.lat, m.lng));
                    data.add(Api.map("id", m.id, "shopName", m.shopName, "shopAddress", m.shopAddress, "distance", d));
                }
            }
            data.sort((a, b) -> Double.compare((Double) a.get("distance"), (Double) b.get("distance")));
            return Api.ok(data);
        });
    }

    /** The client named by the clientId parameter, or null. */
    static Store.User user(Store st, Req r) {
        Integer id = r.integer("clientId");
        return id == null ? null : st.user(id);
    }

    static boolean isPhone(String phone) {
        return phone != null && phone.matches("1\\d{10}");
    }

    /** The first company whose roster holds the client's phone, or null. */
    static Store.Company rosterCompany(Store st, Store.User u) {
        return Store.find(st.companies, c -> c.roster.contains(u.phone) || c.roster.contains(u.linkmanTelphone));
    }

    private static void bind(Store.User u, Store.Company c) {
        u.companyId = c.id;
        u.company = c.name;
        c.roster.remove(u.phone);
        c.roster.remove(u.linkmanTelphone);
    }

    /** The companies with the name of the companyId parameter (all companies when it names none). */
    private static List<Store.Company> sites(Store st, Req r) {
        Integer id = r.integer("companyId");
        Store.Company named = id == null ? null : st.company(id);
        List<Store.Company> l = new ArrayList<>();
        for (Store.Company c : st.companies) {
            if (named == null || c.name.equals(named.name)) {
                l.add(c);
            }
        }
        return l;
    }

    /** MessageBean.ClientBean (money a double). */
    static Map<String, Object> client(Store st, Store.User u) {
        return Api.map("id", u.id, "name", u.phone, "company", u.company == null ? "" : u.company,
                "companyId", u.companyId == null ? 0 : u.companyId, "linkman", u.linkman,
                "linkman_telphone", u.linkmanTelphone, "logoUrl", st.img(u.logo), "money", Api.money(u.money),
                "whether", u.whether, "status", 1, "create_time", u.createTime);
    }

    /** MessageBean.AddressBean from the client's default (else first) address; address_id 0 = none. */
    private static Map<String, Object> address(Store st, Store.User u) {
        Store.Address a = st.defaultAddress(u.id);
        if (a == null) {
            return Api.map("address_id", 0, "client_id", u.id, "receipt_address", "", "detailed_address", "",
                    "province", "", "city", "", "street", "", "latitude", 0.0, "longitude", 0.0, "state", 0);
        }
        return Api.map("address_id", a.id, "client_id", u.id,
                "receipt_address", a.province + a.city + a.district, "detailed_address", a.consigneeAddress,
                "province", a.province, "city", a.city, "street", a.district, "latitude", 0.0, "longitude", 0.0,
                "state", a.defaultStatu);
    }

    /** MessageBean.InvoiceBean; id 0 = none saved yet. */
    static Map<String, Object> invoice(Store.User u) {
        Store.Invoice i = u.invoice == null ? new Store.Invoice() : u.invoice;
        return Api.map("id", i.id, "client_id", u.id, "clientName", u.linkman, "invoice_title", i.invoiceTitle,
                "invoice_type", i.invoiceType, "invoice_content", i.invoiceContent, "people_no", i.peopleNo,
                "address", i.address, "telphone", i.telphone, "banks", i.banks, "banks_no", i.banksNo);
    }

    /** Days since the client registered (进店天数); 0 for no client. */
    static int days(Store.User u) {
        if (u == null) {
            return 0;
        }
        try {
            long t = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(u.createTime).getTime();
            return (int) Math.max(0, (System.currentTimeMillis() - t) / 86400000L);
        } catch (Exception e) {
            return 0;
        }
    }

    /** Distance in metres between two points (haversine). */
    static double metres(double lat1, double lng1, double lat2, double lng2) {
        double r = 6371000;
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * r * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
