/*
 * Scheduled refresh for one domain and query type. When run, it queues an a_2$a$a fetch on
 * executor e, hands itself to d.a, removes the shared map entry stored under the domain string,
 * and clears the slot's task.
 */
package com.alibaba.pdns.cache;

class a_2$a implements Runnable {

    final a_2 this$0;
    final String val$a;
    final String val$b;
    final a_2.b_2 val$c;

    public a_2$a(a_2 cache, String domain, String queryType, a_2.b_2 slot) {
        this.this$0 = cache;
        this.val$a = domain;
        this.val$b = queryType;
        this.val$c = slot;
    }

    @Override
    public void run() {
        com.alibaba.pdns.executor.a_2.e.execute(new a_2$a$a(this));
        com.alibaba.pdns.executor.a_2.d.a(this);
        a_2.a().remove(val$a);
        val$c.a = null;
    }
}
