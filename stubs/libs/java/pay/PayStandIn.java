package pay;

import android.os.Handler;
import android.os.Looper;

import com.jalvivan.majiang.bean.WxPayMessageBean;

import org.greenrobot.eventbus.EventBus;

/**
 * Stand-in for the WeChat pay service: pay(orderId) later posts, on the main thread, a
 * WxPayMessageBean on EventBus.getDefault() telling whether the payment went through. The
 * default cashier always answers false (unpaid); only tests swap it with setCashier.
 */
public final class PayStandIn {
    public interface Cashier {
        boolean pay(String orderId);
    }

    private static final Cashier UNPAID = new Cashier() {
        @Override
        public boolean pay(String orderId) {
            return false;
        }
    };

    private static volatile Cashier sCashier = UNPAID;

    private PayStandIn() {
    }

    /** For tests; null puts back the unpaid cashier. */
    public static void setCashier(Cashier cashier) {
        sCashier = cashier == null ? UNPAID : cashier;
    }

    public static void pay(final String orderId) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                WxPayMessageBean message = new WxPayMessageBean();
                message.setWxPay(sCashier.pay(orderId));
                EventBus.getDefault().post(message);
            }
        });
    }
}
