/*
 * Runnable that asks the DNSResolver singleton for an asynchronous fetch of the refresh task's
 * domain and query type.
 */
package com.alibaba.pdns.cache;

import com.alibaba.pdns.DNSResolver;

class a_2$a$a implements Runnable {
    final a_2$a this$1;

    public a_2$a$a(a_2$a refreshTask) {
        this.this$1 = refreshTask;
    }

    @Override
    public void run() {
        DNSResolver.getInstance().getPDnsDataAsync(this$1.val$a, this$1.val$b, 3);
    }
}
