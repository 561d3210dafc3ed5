// Backend stand-in for the lsb app: the shop's state in memory and its rules (boxes, goods, orders,
// payments, coupons, points, addresses). Loaded from seed.json; served over HTTP by BackendServer.
package standin.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/** All state and rules of the backend stand-in. Every public method is one API call; a refused call throws {@link Refused}. */
public class Shop {

    /** A rule refused the call: travels as {"code":code,"msg":msg}. */
    public static class Refused extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;

        Refused(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static final int BAD_REQUEST = 400, NOT_FOUND = 404, NOT_ALLOWED = 409, POINTS_SHORT = 1001;
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    static class Product {
        long id;
        String name, subTitle, pic, albumPics, detailMobileHtml;
        BigDecimal price, originalPrice;
        int level, sale;
        boolean hot;
    }

    static class Box {
        long boxId;
        String name, subTitle, description, pic, remark1, hitProbability;
        BigDecimal price, refundMoney;
        int sale;
        List<Long> productIds;
    }

    static class Subject {
        long id;
        String title, pic;
        List<Long> productIds;
    }

    static class Banner {
        String name, pic, url;
    }

    static class Coupon {
        long id;
        String name, note, startTime, endTime;
        BigDecimal amount, minPoint;
    }

    static class User {
        long id;
        String nickname;
        int integration, lockIntegration;
    }

    static class Address {
        Long id;
        String name, phoneNumber, province, city, region, detailAddress;
    }

    /** One order item = one row of the order lists (BoxOrderModel) and one entry of OrderModel.orderItemList. */
    static class Item {
        Long id, orderId, boxId, productId;
        String orderSn, boxName, boxPic, productName, productPic, createTime;
        BigDecimal boxPrice, productPrice, boxRefundMoney, freightAmount;
        Integer orderType, productLevel, status, payStatus, deliverStatus;
        Address address;
    }

    static class Order {
        Long id, boxId, productId, couponId;
        String orderSn, createTime, paymentTime;
        Integer orderType, status, payStatus, payType, quantity;
        BigDecimal totalAmount, couponAmount, payAmount;
        List<Item> orderItemList = new ArrayList<>();
    }

    static class FinishedOrder {
        int orderType;
        Long boxId;
        List<Long> productIds;
        String createTime;
    }

    static class Seed {
        int integrationMultiple;
        BigDecimal freightAmount;
        User user;
        List<Banner> homeBanners, mallBanners;
        List<Coupon> coupons;
        List<FinishedOrder> finishedOrders;
        List<Box> boxes;
        List<Subject> subjects;
        List<Product> products;
    }

    private final Gson gson = new Gson();
    private final Random random;
    private final String base;
    private final Seed seed;
    private final Map<Long, Product> products = new LinkedHashMap<>();
    private final Map<Long, Box> boxes = new LinkedHashMap<>();
    private final Map<Long, double[]> odds = new LinkedHashMap<>();
    /** Claimed coupons: template id → used. */
    private final Map<Long, Boolean> myCoupons = new LinkedHashMap<>();
    private final Map<Long, Address> addresses = new LinkedHashMap<>();
    private final Map<Long, Order> orders = new LinkedHashMap<>();
    private final Map<Long, Item> items = new LinkedHashMap<>();
    final List<JsonObject> feedbacks = new ArrayList<>();
    final List<Map<String, String>> callbacks = new ArrayList<>();
    private long nextOrderId = 1001, nextItemId = 5001, nextAddressId = 1;
    Long lastOrderId;

    /**
     * @param seedJson the seed text; every "/pic/..." path in it becomes an absolute URL under {@code base}
     * @param base     e.g. http://127.0.0.1:8080
     */
    Shop(String seedJson, String base, Random random) {
        this.base = base;
        this.random = random;
        seed = gson.fromJson(seedJson.replaceAll("([\"',])/pic/", "$1" + base + "/pic/"), Seed.class);
        for (Product p : seed.products) products.put(p.id, p);
        for (Box b : seed.boxes) {
            boxes.put(b.boxId, b);
            List<Map<String, Number>> levels = gson.fromJson(b.hitProbability, new TypeToken<List<Map<String, Number>>>() {
            }.getType());
            double[] w = new double[6];
            for (Map<String, Number> l : levels) w[l.get("level").intValue()] = l.get("probability").doubleValue();
            odds.put(b.boxId, w);
        }
        for (FinishedOrder f : seed.finishedOrders) {
            Order o = newOrder(f.orderType, f.boxId, f.orderType == 0 ? null : f.productIds.get(0), f.productIds.size(), f.createTime);
            o.status = 3;
            o.payStatus = 1;
            o.payType = 1;
            o.paymentTime = f.createTime;
            o.totalAmount = o.payAmount = f.orderType == 0 ? boxes.get(f.boxId).price.multiply(BigDecimal.valueOf(f.productIds.size()))
                    : product(f.productIds.get(0)).price;
            for (Long pid : f.productIds) addItem(o, product(pid)).deliverStatus = 2;
            for (Item i : o.orderItemList) i.status = 3;
        }
        lastOrderId = null;
    }

    // ---- home, boxes, products ----

    public synchronized Map<String, Object> homeData() {
        return map("advertiseList", seed.homeBanners, "hotProductList", hotGoods(), "boxList", hotBoxList(1, 10).get("list"));
    }

    public synchronized List<Map<String, Object>> hotProducts(int page, int size) {
        return page(hotGoods(), page, size);
    }

    public synchronized Map<String, Object> hotBoxList(int page, int size) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Box b : page(new ArrayList<>(boxes.values()), page, size)) list.add(boxInfo(b, false));
        return map("list", list);
    }

    public synchronized Map<String, Object> boxDetail(long boxId) {
        return boxInfo(box(boxId), true);
    }

    /** The box's goods, pages of {@code size} from page 1. */
    public synchronized List<Map<String, Object>> boxProducts(long boxId, int page, int size) {
        return page(boxGoods(box(boxId)), page, size);
    }

    public synchronized Map<String, Object> productDetail(long id) {
        Product p = product(id);
        return map("id", p.id, "productId", p.id, "name", p.name, "subTitle", p.subTitle, "pic", p.pic, "albumPics", p.albumPics,
                "detailMobileHtml", p.detailMobileHtml, "price", p.price, "originalPrice", p.originalPrice, "level", p.level,
                "sale", p.sale);
    }

    public synchronized Map<String, Object> profile() {
        long boxNum = items.values().stream().filter(i -> i.status == 1).count();
        User u = seed.user;
        return map("id", u.id, "nickname", u.nickname, "integration", u.integration, "lockIntegration", u.lockIntegration,
                "boxNum", boxNum);
    }

    // ---- mall ----

    public synchronized Map<String, Object> mallHome() {
        List<Map<String, Object>> subjects = new ArrayList<>();
        for (Subject s : seed.subjects) subjects.add(map("id", s.id, "title", s.title, "pic", s.pic));
        return map("integrationMultiple", seed.integrationMultiple, "advertiseList", seed.mallBanners,
                "hotProductList", hotGoods(), "subjectList", subjects);
    }

    public synchronized Map<String, Object> subjectProducts(long subjectId, int page, int size) {
        for (Subject s : seed.subjects) {
            if (s.id == subjectId) {
                List<Map<String, Object>> goods = new ArrayList<>();
                for (Long pid : s.productIds) goods.add(goods(product(pid)));
                return map("list", page(goods, page, size));
            }
        }
        throw new Refused(NOT_FOUND, "专题不存在");
    }

    /** Points price = product price × integrationMultiple; refused when the user's free points are short. */
    public synchronized String exchange(JsonObject body) {
        Long pid = longOf(body, "productId");
        Product p = product(pid != null ? pid : longOf(body, "id"));
        int need = p.price.multiply(BigDecimal.valueOf(seed.integrationMultiple)).intValue();
        User u = seed.user;
        if (u.integration - u.lockIntegration < need) throw new Refused(POINTS_SHORT, "趣豆不足");
        u.integration -= need;
        Order o = newOrder(1, null, p.id, 1, now());
        o.status = 1;
        o.payStatus = 1;
        o.payType = 3;
        o.totalAmount = p.price;
        o.payAmount = BigDecimal.ZERO;
        o.paymentTime = o.createTime;
        Item i = addItem(o, p);
        i.status = 1;
        i.payStatus = 1;
        return "兑换成功";
    }

    // ---- coupons ----

    public synchronized List<Map<String, Object>> couponTemplates() {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Coupon c : seed.coupons) list.add(couponInfo(c, myCoupons.containsKey(c.id) ? 1 : 0));
        return list;
    }

    public synchronized String claimCoupon(long id) {
        coupon(id);
        if (myCoupons.containsKey(id)) throw new Refused(NOT_ALLOWED, "已领取过该优惠券");
        myCoupons.put(id, false);
        return "领取成功";
    }

    /** status 0 = my unused coupons, anything else = my used ones. */
    public synchronized List<Map<String, Object>> myCoupons(int status) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map.Entry<Long, Boolean> e : myCoupons.entrySet()) {
            if (e.getValue() == (status != 0)) list.add(couponInfo(coupon(e.getKey()), e.getValue() ? 1 : 0));
        }
        return list;
    }

    // ---- orders and payment ----

    /**
     * Creates an unpaid order from a PayModel body and answers AlipayInfo / WechatPayInfo
     * ({payResponse, order, payCode}); payCode 1 = still to pay, always: only the payment notification pays it.
     */
    public synchronized Map<String, Object> createOrder(JsonObject pay, boolean wechat) {
        Integer type = intOf(pay, "productType");
        Integer qty = intOf(pay, "quantity");
        int quantity = qty == null ? 1 : qty;
        if (quantity < 1 || quantity > 100) throw new Refused(BAD_REQUEST, "购买数量不正确");
        boolean isBox = type != null && type == 1;
        Long id = longOf(pay, isBox ? "boxId" : "productId");
        if (id == null) throw new Refused(BAD_REQUEST, isBox ? "缺少盲盒" : "缺少商品");
        BigDecimal unit = isBox ? box(id).price : product(id).price;
        Long couponId = longOf(pay, "couponId");
        Coupon coupon = couponId == null ? null : coupon(couponId);
        if (coupon != null && !Boolean.FALSE.equals(myCoupons.get(couponId))) throw new Refused(NOT_ALLOWED, "优惠券不可用");
        BigDecimal amount = unit.multiply(BigDecimal.valueOf(quantity));
        if (isBox && quantity == 5) amount = amount.multiply(new BigDecimal("0.9"));
        amount = amount.setScale(2, RoundingMode.HALF_UP);
        Order o = newOrder(isBox ? 0 : 1, isBox ? id : null, isBox ? null : id, quantity, now());
        if (!isBox) for (int n = 0; n < quantity; n++) addItem(o, product(id));
        o.totalAmount = amount;
        o.couponAmount = BigDecimal.ZERO.setScale(2);
        if (coupon != null && amount.compareTo(coupon.minPoint) >= 0) {
            o.couponId = coupon.id;
            o.couponAmount = coupon.amount.min(amount).setScale(2, RoundingMode.HALF_UP);
            myCoupons.put(coupon.id, true);
        }
        o.payAmount = amount.subtract(o.couponAmount);
        Integer payType = intOf(pay, "payType");
        o.payType = payType != null ? payType : wechat ? 2 : 1;
        String notifyUrl = base + "/pay/notify?orderId=" + o.id;
        Map<String, Object> response;
        if (wechat) {
            String nonce = Long.toHexString(random.nextLong());
            // paySign is only the nonce behind a fixed prefix, and appId is a placeholder. WeChat
            // Pay's APP parameters instead carry a signature over these fields.
            response = map("appId", "YOUR_WECHAT_APP_ID", "partnerid", "1900000109", "prepayid", "wx" + o.orderSn,
                    "package", "Sign=WXPay", "package1", "Sign=WXPay", "nonceStr", nonce,
                    "timeStamp", String.valueOf(Instant.now().getEpochSecond()), "paySign", "standin-" + nonce);
        } else {
            String biz = "{\"out_trade_no\":\"" + o.orderSn + "\",\"total_amount\":\"" + o.payAmount + "\",\"subject\":\""
                    + title(o) + "\"}";
            // sign is the fixed text "standin" and app_id is a placeholder. Alipay's app order
            // string instead carries an RSA2 signature over its other parameters.
            String res = "app_id=2021000000000000&method=alipay.trade.app.pay&charset=utf-8&biz_content=" + enc(biz)
                    + "&notify_url=" + enc(notifyUrl) + "&sign_type=RSA2&sign=standin";
            response = map("outTradeNo", o.orderSn, "aliPayRes", res, "notifyUrl", notifyUrl, "orderPrice", o.payAmount.toString());
        }
        return map("payResponse", response, "order", orderModel(o), "payCode", 1);
    }

    /** The payment service's notification: marks an unpaid order paid (a box order draws its goods now). */
    public synchronized void notifyPaid(long orderId) {
        Order o = order(orderId);
        if (o.status != 0) throw new Refused(NOT_ALLOWED, "订单已支付");
        markPaid(o);
    }

    public synchronized Map<String, Object> orderDetail(long orderId) {
        return orderModel(order(orderId));
    }

    /** Order items of one status (1 waiting, 2 shipped, 3 done, 6 recovered), newest first, pages from 1. */
    public synchronized Map<String, Object> orderItems(int page, int size, int type) {
        List<Item> list = new ArrayList<>();
        for (Item i : items.values()) if (i.status == type) list.add(i);
        list.sort(Comparator.comparing((Item i) -> i.id).reversed());
        return map("list", page(list, page, size));
    }

    /** Recovery: only a paid blind-box item still waiting in the cabinet; credits refund × 100 points. */
    public synchronized String recover(long itemId) {
        Item i = item(itemId);
        if (i.orderType != 0) throw new Refused(NOT_ALLOWED, "非盲盒订单，不能回收");
        if (i.status != 1 || i.deliverStatus != 0) throw new Refused(NOT_ALLOWED, "该商品不能回收");
        i.status = 6;
        seed.user.integration += i.boxRefundMoney.multiply(BigDecimal.valueOf(100)).intValue();
        return "回收成功";
    }

    /** Ship: only a paid item still waiting; stores the address and moves the item to shipped. */
    public synchronized String ship(long itemId, Long addressId) {
        Item i = item(itemId);
        if (addressId == null || !addresses.containsKey(addressId)) throw new Refused(NOT_FOUND, "收货地址不存在");
        if (i.status != 1 || i.deliverStatus != 0) throw new Refused(NOT_ALLOWED, "该商品不能发货");
        i.address = gson.fromJson(gson.toJson(addresses.get(addressId)), Address.class);
        i.status = 2;
        i.deliverStatus = 1;
        return "提交成功";
    }

    // ---- addresses ----

    public synchronized long addAddress(JsonObject body) {
        Address a = checked(body);
        a.id = nextAddressId++;
        addresses.put(a.id, a);
        return a.id;
    }

    public synchronized long updateAddress(long id, JsonObject body) {
        if (!addresses.containsKey(id)) throw new Refused(NOT_FOUND, "收货地址不存在");
        Address a = checked(body);
        a.id = id;
        addresses.put(id, a);
        return id;
    }

    public synchronized List<Address> addressList() {
        return new ArrayList<>(addresses.values());
    }

    public synchronized String deleteAddress(long id) {
        if (addresses.remove(id) == null) throw new Refused(NOT_FOUND, "收货地址不存在");
        return "删除成功";
    }

    // ---- kept records ----

    public synchronized String feedback(JsonObject body) {
        feedbacks.add(body);
        return "感谢反馈";
    }

    public synchronized String payCallback(Map<String, String> params) {
        callbacks.add(params);
        return "ok";
    }

    synchronized int points() {
        return seed.user.integration;
    }

    synchronized void setPoints(int integration, int lockIntegration) {
        seed.user.integration = integration;
        seed.user.lockIntegration = lockIntegration;
    }

    // ---- helpers ----

    private void markPaid(Order o) {
        o.status = 1;
        o.payStatus = 1;
        o.paymentTime = now();
        if (o.orderType == 0) {
            Box b = boxes.get(o.boxId);
            for (int n = 0; n < o.quantity; n++) addItem(o, draw(b));
        }
        for (Item i : o.orderItemList) {
            i.status = 1;
            i.payStatus = 1;
        }
    }

    /** Draws a level by the box's odds, then one of the box's goods of that level. */
    private Product draw(Box b) {
        double[] w = odds.get(b.boxId);
        double total = 0;
        for (int l = 1; l <= 5; l++) if (hasLevel(b, l)) total += w[l];
        double r = random.nextDouble() * total;
        int level = 5;
        for (int l = 1; l <= 5; l++) {
            if (!hasLevel(b, l)) continue;
            if (r < w[l]) {
                level = l;
                break;
            }
            r -= w[l];
        }
        List<Product> pool = new ArrayList<>();
        for (Long pid : b.productIds) if (product(pid).level == level) pool.add(product(pid));
        if (pool.isEmpty()) for (Long pid : b.productIds) pool.add(product(pid));
        return pool.get(random.nextInt(pool.size()));
    }

    private boolean hasLevel(Box b, int level) {
        for (Long pid : b.productIds) if (product(pid).level == level) return true;
        return false;
    }

    private Order newOrder(int orderType, Long boxId, Long productId, int quantity, String time) {
        Order o = new Order();
        o.id = nextOrderId++;
        o.orderSn = "LSB" + time.replaceAll("\\D", "") + o.id;
        o.orderType = orderType;
        o.boxId = boxId;
        o.productId = productId;
        o.quantity = quantity;
        o.status = 0;
        o.payStatus = 0;
        o.createTime = time;
        orders.put(o.id, o);
        lastOrderId = o.id;
        return o;
    }

    private Item addItem(Order o, Product p) {
        Item i = new Item();
        i.id = nextItemId++;
        i.orderId = o.id;
        i.orderSn = o.orderSn;
        i.orderType = o.orderType;
        i.createTime = o.createTime;
        i.productId = p.id;
        i.productName = p.name;
        i.productPic = p.pic;
        i.productPrice = p.price;
        i.productLevel = p.level;
        i.freightAmount = seed.freightAmount;
        i.boxRefundMoney = BigDecimal.ZERO;
        if (o.boxId != null) {
            Box b = boxes.get(o.boxId);
            i.boxId = b.boxId;
            i.boxName = b.name;
            i.boxPic = b.pic;
            i.boxPrice = b.price;
            i.boxRefundMoney = b.refundMoney;
        }
        i.status = 0;
        i.payStatus = 0;
        i.deliverStatus = 0;
        o.orderItemList.add(i);
        items.put(i.id, i);
        return i;
    }

    private Map<String, Object> orderModel(Order o) {
        return map("id", o.id, "orderSn", o.orderSn, "orderType", o.orderType, "status", o.status, "payStatus", o.payStatus,
                "payType", o.payType, "boxId", o.boxId, "productId", o.productId, "quantity", o.quantity,
                "totalAmount", o.totalAmount, "couponId", o.couponId, "couponAmount", o.couponAmount, "payAmount", o.payAmount,
                "createTime", o.createTime, "paymentTime", o.paymentTime, "orderItemList", o.orderItemList);
    }

    private String title(Order o) {
        return o.orderType == 0 ? boxes.get(o.boxId).name : product(o.productId).name;
    }

    private Map<String, Object> boxInfo(Box b, boolean withGoods) {
        Map<String, Object> m = map("boxId", b.boxId, "name", b.name, "subTitle", b.subTitle, "description", b.description,
                "pic", b.pic, "remark1", b.remark1, "price", b.price, "sale", b.sale, "hitProbability", b.hitProbability,
                "deleteStatus", 0);
        if (withGoods) m.put("productList", page(boxGoods(b), 1, 20));
        return m;
    }

    private List<Map<String, Object>> boxGoods(Box b) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Long pid : b.productIds) list.add(goods(product(pid)));
        return list;
    }

    private List<Map<String, Object>> hotGoods() {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Product p : products.values()) if (p.hot) list.add(goods(p));
        return list;
    }

    /** A GoodsInfo: id and productId are both the product's id. */
    private static Map<String, Object> goods(Product p) {
        return map("id", p.id, "productId", p.id, "name", p.name, "subTitle", p.subTitle, "pic", p.pic, "price", p.price,
                "originalPrice", p.originalPrice, "level", p.level, "sale", p.sale);
    }

    private static Map<String, Object> couponInfo(Coupon c, int status) {
        return map("id", c.id, "name", c.name, "amount", c.amount, "minPoint", c.minPoint, "note", c.note,
                "startTime", c.startTime, "endTime", c.endTime, "status", status);
    }

    private Address checked(JsonObject body) {
        Address a = gson.fromJson(body, Address.class);
        if (blank(a.name) || blank(a.phoneNumber) || blank(a.province) || blank(a.detailAddress)) {
            throw new Refused(BAD_REQUEST, "收货地址不完整");
        }
        return a;
    }

    private Product product(long id) {
        Product p = products.get(id);
        if (p == null) throw new Refused(NOT_FOUND, "商品不存在");
        return p;
    }

    private Box box(long id) {
        Box b = boxes.get(id);
        if (b == null) throw new Refused(NOT_FOUND, "盲盒不存在");
        return b;
    }

    private Coupon coupon(long id) {
        for (Coupon c : seed.coupons) if (c.id == id) return c;
        throw new Refused(NOT_FOUND, "优惠券不存在");
    }

    private Order order(long id) {
        Order o = orders.get(id);
        if (o == null) throw new Refused(NOT_FOUND, "订单不存在");
        return o;
    }

    private Item item(long id) {
        Item i = items.get(id);
        if (i == null || orders.get(i.orderId).status == 0) throw new Refused(NOT_FOUND, "订单不存在");
        return i;
    }

    /** Page {@code page} (from 1) of {@code size} elements; past the end an empty list. */
    static <T> List<T> page(List<T> list, int page, int size) {
        long from = (long) (Math.max(page, 1) - 1) * Math.max(size, 0);
        if (size <= 0 || from >= list.size()) return new ArrayList<>();
        return new ArrayList<>(list.subList((int) from, (int) Math.min(list.size(), from + size)));
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static Long longOf(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsLong();
    }

    private static Integer intOf(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsInt();
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static String enc(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8);
    }

    private static String now() {
        return LocalDateTime.now().format(TIME);
    }
}
