/*
 * Builds the request addresses the client uses, each a public static String formed by joining a
 * base prefix from InterBaseUrl with a path. Paths on OLD_XIANSHANG sit under appClient/ and end
 * in .shtml. Paths on NEW_XIANSHANG sit under guocool-api/, except the order ones such as
 * commitOrder, getSendTime and cartSettlement, which sit under guocool/api/. QUARY_ZHUANQU alone
 * skips InterBaseUrl: it reads the guocool.server system property itself, appends
 * api/zone_page/goods, and falls back to its own fixed address on port 5001 when the property is
 * unset. The class has no methods, so callers simply read the fields.
 */
package com.selvolix.guocool.data.Interface;

/**
 * Every field is static but not final, so each value is computed once, when the class is first
 * used. Later changes to InterBaseUrl fields do not reach strings already built here, and any
 * caller may reassign a field. The InterBaseUrl values come from System.getProperty, so they are
 * not compile-time constants and are read at run time; guocool.server must therefore be set before
 * either class is first touched. For example, with the property set to S, LOGIN_LOGIN becomes S +
 * "guocool/appClient/clientLogin.shtml" and REGIS_YANZHENG becomes S + "guocool-api/sms/sendCode".
 */
public class ConstantsValue {
    //登入登入
    public static String LOGIN_LOGIN = InterBaseUrl.OLD_XIANSHANG + "appClient/clientLogin.shtml";
    //注册验证码
    public static String REGIS_YANZHENG = InterBaseUrl.NEW_XIANSHANG + "guocool-api/sms/sendCode";
    //注册
    public static String REGIS_REGIS = InterBaseUrl.NEW_XIANSHANG + "guocool-api/client/registe";
    //注册登入
    public static String REGIS_LOGIN = InterBaseUrl.NEW_XIANSHANG + "guocool-api/client/registeV321";
    //首页数据
    public static String SHOW_SHOUYE_ONE = InterBaseUrl.NEW_XIANSHANG + "guocool-api/product/queryProductByTypeList";
    //首页分类数据队列
    public static String SHOW_FENLEI_ALL = InterBaseUrl.NEW_XIANSHANG + "guocool-api/category/queryByCategoryList";
    //首页右侧的数据初始填充
    public static String SHOW_FENLEI_CID = InterBaseUrl.NEW_XIANSHANG + "guocool-api/product/queryProductByCId";
    //首页bannar
    public static String SHOW_BANNER_CID = InterBaseUrl.NEW_XIANSHANG + "guocool-api/product/queryProductByIndexCId";

    //首页详情界面
    public static String SHOW_XIANGQING = InterBaseUrl.OLD_XIANSHANG + "appClient/productDetail.shtml";
    //首页我的界面
    public static String SHOW_WODE = InterBaseUrl.OLD_XIANSHANG + "appClient/myIndex.shtml";
    //头像上传后台
    public static String SHANGCHUAN_IMG = InterBaseUrl.OLD_XIANSHANG + "appClient/editClientLogo.shtml";
    //修改企业名
    public static String UP_QIYENAME = InterBaseUrl.OLD_XIANSHANG + "appClient/editMyCompanyName.shtml";
    //修改后台联系人
    public static String UP_LIANXIREN = InterBaseUrl.OLD_XIANSHANG + "appClient/editMyLinkName.shtml";
    //修改手机号获取验证码
    public static String UP_SHOUJIHAO = InterBaseUrl.OLD_XIANSHANG + "appClient/getPhoneCode.shtml";
    //修改手机号第二项验证码
    public static String UP_SHOUJIHAOTWO = InterBaseUrl.OLD_XIANSHANG + "appClient/checkPhoneCode.shtml";
    //修改手机号第三项登入修改密码
    public static String UP_SHOUJIHAOTHREE = InterBaseUrl.OLD_XIANSHANG + "appClient/editMyPhone.shtml";
    //修改密码
    public static String UP_MIMA = InterBaseUrl.OLD_XIANSHANG + "appClient/editMyPwd.shtml";
    //修改密码获取usercome信息方便获取手机号
    public static String UP_MIMATWO = InterBaseUrl.OLD_XIANSHANG + "appClient/getClient.shtml";
    //我的余额
    public static String MY_YUE = InterBaseUrl.NEW_XIANSHANG + "guocool-api/money/getCreditLogs";
    //收货地址的查询
    public static String SHOW_SHOUHUO = InterBaseUrl.NEW_XIANSHANG + "guocool-api/clientAddress/queryClientAddressList";
    /**
     * Shares the NEW_XIANSHANG base and the clientAddress path segment with SHOW_SHOUHUO above,
     * differing only in the final name, queryShopIdAddressList. Several fields here repeat one
     * address under different names: SHANGPINPL and SHANGJIAXINXI both resolve to the
     * OLD_XIANSHANG base plus appClient/storeInfo.shtml, so editing one leaves the other
     * unchanged.
     */
    public static String NEW_SHOW_SHOUHUO = InterBaseUrl.NEW_XIANSHANG + "guocool-api/clientAddress/queryShopIdAddressList";
    //添加收货地址
    public static String NEW_ADD_SHOUHUO = InterBaseUrl.NEW_XIANSHANG + "guocool-api/clientAddress/addClientAddress";
    //发票
    public static String FAPIAO = InterBaseUrl.OLD_XIANSHANG + "appClient/myInvoiceSave.shtml";
    //商品评论
    public static String SHANGPINPL = InterBaseUrl.OLD_XIANSHANG + "appClient/storeInfo.shtml";

    //我的收藏
    public static String WODE_SHOUCHANG = InterBaseUrl.OLD_XIANSHANG + "appClient/myCollect.shtml";

    //积分商城
    public static String JFSC = InterBaseUrl.OLD_XIANSHANG + "appClient/myPointShopping.shtml";
    //兑换记录
    public static String DUIHUANJILU = InterBaseUrl.OLD_XIANSHANG + "appClient/myRecord.shtml";
    //商品详情
    public static String SHANGPINXIANGQING = InterBaseUrl.OLD_XIANSHANG + "appClient/myPointShoppingExchange.shtml";
    //商品兑换
    public static String SHANGPINXIANGQING_Two = InterBaseUrl.OLD_XIANSHANG + "appClient/myPointShoppingDetail.shtml";
    //商品评论
    public static String SHANGPINPinglun = InterBaseUrl.OLD_XIANSHANG + "appClient/reviewList.shtml";

    //添加收藏
    public static String ADD_SHOUCHANG = InterBaseUrl.OLD_XIANSHANG + "appClient/addCollect.shtml";
    //取消收藏
    public static String CENTEL_SHOUCHANG = InterBaseUrl.OLD_XIANSHANG + "appClient/closeCollect.shtml";


    //商品列表界面
    public static String SHANGPINLIEBIAO = InterBaseUrl.OLD_XIANSHANG + "appClient/productList.shtml";
    //商品列表界面所有的
    public static String SHANGPINLIEBIAOTWO = InterBaseUrl.OLD_XIANSHANG + "appClient/myCartNumber.shtml";
    //商品列表界面添加购物车
    public static String SHANGPINLIEBIAOTHREE = InterBaseUrl.OLD_XIANSHANG + "appClient/addCart.shtml";
    //商品列表界面删除购物车
    public static String SHANGPINLIEBIAOFOUR = InterBaseUrl.OLD_XIANSHANG + "appClient/minusCart.shtml";

    //结算
    public static String JIESHUAN = InterBaseUrl.OLD_XIANSHANG + "appClient/cartIndexStatement.shtml";
    //结算2
    public static String JIESHUANTWO = InterBaseUrl.OLD_XIANSHANG + "appClient/orderStatement.shtml";
    //提交订单1
    public static String TIJIAODINGDAN = InterBaseUrl.OLD_XIANSHANG + "appClient/orderSumbit.shtml";
    //提交订单2
    public static String TIJIAODINGDAN_TWO = InterBaseUrl.OLD_XIANSHANG + "appClient/orderSumbitSave.shtml";
    //选择收货地址
    public static String XUANZESHOUHUODIZHI = InterBaseUrl.OLD_XIANSHANG + "appClient/checkAddress.shtml";
    //商家列表
    public static String SHANGJIALIEBIAO = InterBaseUrl.OLD_XIANSHANG + "appClient/categoryBusniess.shtml";
    //商家信息
    public static String SHANGJIAXINXI = InterBaseUrl.OLD_XIANSHANG + "appClient/storeInfo.shtml";
    //订单界面
    public static String MY_ORDER = InterBaseUrl.OLD_XIANSHANG + "appClient/myOrder.shtml";
    /**
     * Built on OLD_XIANSHANG like MY_ORDER, ending in appClient/orderStatusNumber.shtml. The
     * property value is joined without adding a slash, so a guocool.server value lacking a
     * trailing slash runs host and path together here and in every other field; for example, S =
     * "h" gives "hguocool/appClient/orderStatusNumber.shtml".
     */
    public static String MY_ORDER_TWO = InterBaseUrl.OLD_XIANSHANG + "appClient/orderStatusNumber.shtml";
    //取消订单
    public static String MY_ORDER_CENTEL = InterBaseUrl.OLD_XIANSHANG + "appClient/closeOrder.shtml";
    //确定订单
    public static String MY_ORDER_THREE = InterBaseUrl.OLD_XIANSHANG + "appClient/sureProduct.shtml";
    //订单数
    public static String MY_ORDER_FOUR = InterBaseUrl.OLD_XIANSHANG + "appClient/buttonNumber.shtml";
    //订单详情
    public static String MY_ORDER_DETAL = InterBaseUrl.OLD_XIANSHANG + "appClient/orderDetail.shtml";
    //订单取消之前
    public static String CENTEL_MY_ORDER_TWO = InterBaseUrl.OLD_XIANSHANG + "appClient/refundOrderMoney.shtml";
    //上传
    public static String SHANGCHUAN = InterBaseUrl.OLD_XIANSHANG + "appClient/refundOrderSave.shtml";

    //订单付款
    public static String PAY = InterBaseUrl.OLD_XIANSHANG + "appClient/orderPayButton.shtml";
    //订单付款
    public static String PAY_TWO = InterBaseUrl.OLD_XIANSHANG + "appClient/orderPay.shtml";


    //订单状态
    public static String ORDER_ZHUANGTAI = InterBaseUrl.OLD_XIANSHANG + "appClient/orderStatusAll.shtml";

    //子订单详情
    public static String ORDER_ZI_DATAL = InterBaseUrl.OLD_XIANSHANG + "appClient/childOrderDetail.shtml";
    //订单详情评价
    public static String ORDER_PINGJIA = InterBaseUrl.OLD_XIANSHANG + "appClient/review.shtml";

    //充值
    public static String MY_CHONGZHI = InterBaseUrl.NEW_XIANSHANG + "guocool-api/coupons/addCreditCoupons";
    //免税专区
    public static String QUARY_SHOP = InterBaseUrl.NEW_XIANSHANG + "guocool-api/product/queryProductList";
    //卡卷
    public static String QUARY_KAJUAN = InterBaseUrl.NEW_XIANSHANG + "guocool-api/coupons/queryCouponsList";
    //专区的首界面数据
    public static String QUARY_ZHUANQU = System.getProperty("guocool.server") == null ? "http://203.0.113.10:5001/api/zone_page/goods" : System.getProperty("guocool.server") + "api/zone_page/goods";
    //购物车：
    //添加到购物车
    public static String ADD_SHOP = InterBaseUrl.NEW_XIANSHANG + "guocool-api/card/saveCards";
    //购物车列表
    public static String LIEBIAO_SHOP = InterBaseUrl.NEW_XIANSHANG + "guocool-api/card/queryCardsList";
    //删除商品
    public static String LIEBIAO_SHOP_DELE = InterBaseUrl.NEW_XIANSHANG + "guocool-api/card/deleteCardsByUid";
    //提交订单
    public static String LIEBIAO_DINGDAN_JAVA = InterBaseUrl.NEW_XIANSHANG + "guocool/api/order/commitOrder";
    //删除地址
    public static String DEL_ADD = InterBaseUrl.NEW_XIANSHANG + "guocool-api/clientAddress/deleteById";
    //修改地址
    public static String UP_ADD = InterBaseUrl.NEW_XIANSHANG + "guocool-api/clientAddress/updateClientAddress";
    //星星指标
    public static String XINGXUAN_ZHIBIAO = InterBaseUrl.NEW_XIANSHANG + "guocool-api/product/queryProductByStarV";
    //微信支付用
    public static String WIXINZHIFU = InterBaseUrl.NEW_XIANSHANG + "guocool-api/pay/wxpay";

    //首页bannar
    public static String SHOW_BANNER = InterBaseUrl.NEW_XIANSHANG + "guocool-api/index/imageList";

    //首页icon
    public static String SHOW_ICON = InterBaseUrl.NEW_XIANSHANG + "guocool-api/index/menuList";

    //添加门店
    public static String SHOW_ADD_MENDIAN = InterBaseUrl.NEW_XIANSHANG + "guocool-api/store/getByShopAll";
    //选择优惠卷
    public static String PAY_KAJUAN = InterBaseUrl.NEW_XIANSHANG + "guocool-api/coupons/queryAvailableCoupons";
    //获取送货时间
    public static String HOPE_TIME = InterBaseUrl.NEW_XIANSHANG + "guocool/api/order/getSendTime";
    //忘记密码
    public static String WANGJI_PASS = InterBaseUrl.NEW_XIANSHANG + "guocool-api/client/resetPassWord";

    //新接口首页三级lianbiao
    public static String THREE_SORT = InterBaseUrl.NEW_XIANSHANG + "guocool-api/category/queryByCusCategoryList";
    //新接口首页三级lianbiao
    public static String ICON_SORT = InterBaseUrl.NEW_XIANSHANG + "guocool-api/category/queryCategoryList";
    //判断是否有钱
    public static String YES_NO = InterBaseUrl.NEW_XIANSHANG + "guocool-api/client/isReceive";
    //充值
    public static String MONEY_CONGZI = InterBaseUrl.NEW_XIANSHANG + "guocool-api/money/addCreditLog";
    //储值金额展示
    public static String MONEY_CONGZI_SHOW = InterBaseUrl.NEW_XIANSHANG + "guocool-api/money/getDenominationList";

    //模糊查询公司
    public static String MOHUGONGSI = InterBaseUrl.NEW_XIANSHANG + "guocool-api/company/getCompanyList";

    // 购物车-结算（多商家）
    public static String SHOP_SETTLEMENT = InterBaseUrl.NEW_XIANSHANG + "guocool/api/order/cartSettlement";
    //检查新版本
    public static String CHECK_FOR_UPDATES = InterBaseUrl.NEW_XIANSHANG + "guocool-api/app/checkAppVersion";
    //获取省份数据
    public static String SELET_COMPANY_LIST = InterBaseUrl.NEW_XIANSHANG + "guocool-api/company/getCompanyProvinceList";
    //获取地级市数据
    public static String SELET_COMPAN_LIST = InterBaseUrl.NEW_XIANSHANG + "guocool-api/company/getCompanyCityList";
    //获取区县数据
    public static String SELET_COMPA_LIST = InterBaseUrl.NEW_XIANSHANG + "guocool-api/company/getCompanyAreaList";
    //判断是否登陆或者验证
    public static String LOGIN_YESORNO = InterBaseUrl.NEW_XIANSHANG + "guocool-api/index/isBindCompany";
    //查询新收货地址
    public static String GET_MENDIAN_LIST = InterBaseUrl.NEW_XIANSHANG + "guocool-api/clientAddress/getShopList";
    //所有商品
    public static String BUSSIN_SHOP_ALL = InterBaseUrl.NEW_XIANSHANG + "guocool-api/product/queryProductListByStoreId";

    //购物车商品数量
    public static String SHOP_CART_NUM = InterBaseUrl.NEW_XIANSHANG + "guocool-api/card/queryCardsNum";

    //企业通讯录
    public static String QUARY_COMPANY_PEOPLE = InterBaseUrl.NEW_XIANSHANG + "guocool-api/client/getCompanyPersons";

    //获取显示的人数
    public static String GET_SHOW_COMPANY_PEOPLE = InterBaseUrl.NEW_XIANSHANG + "guocool-api/index/getAllNums";

    //首页最热
    public static String SHOW_QUERYPRODUCTBYTIME = InterBaseUrl.NEW_XIANSHANG + "guocool-api/index/queryProductByTime";

    //首页最新
    public static String SHOW_QUERYNEWPEOPLE = InterBaseUrl.NEW_XIANSHANG + "guocool-api/index/queryProductByNews";
    //申请公司
    public static String SHENQING_COMPANY = InterBaseUrl.NEW_XIANSHANG + "guocool-api/company/addCompany";


}
