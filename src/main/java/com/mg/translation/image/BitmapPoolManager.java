/*
 * Reuses mutable Bitmaps through two layers: a queue that holds at most MAX_POOL_SIZE released
 * bitmaps, and an LruCache sized in kilobytes whose evicted entries are passed to release and so
 * can land in that queue. obtain drains the queue looking for a bitmap large enough to reconfigure
 * to the requested size; if none fits, it checks heap headroom and allocates a new ARGB_8888
 * bitmap. release puts a mutable bitmap back or recycles it, and trimPool empties the queue and
 * shrinks the cache. The shared counters are atomic, and getInstance lazily creates one shared
 * manager.
 */
package com.mg.translation.image;

import android.graphics.Bitmap;
import android.util.LruCache;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Bitmap 池管理器
 * 对象池 + LruCache + 内存保护
 */
public class BitmapPoolManager {

    /**
     * Created lazily by getInstance using double-checked locking; volatile makes a fully built
     * manager visible to other threads.
     */
    public static volatile BitmapPoolManager instance;
    
    // 对象池（ConcurrentLinkedQueue 保证线程安全）
    // 使用 AtomicInteger 进行原子计数
    public final ConcurrentLinkedQueue<BitmapWrapper> pool = new ConcurrentLinkedQueue<>();
    /**
     * Tracks the queue size separately from the queue: incremented after each offer and
     * decremented for each polled bitmap that holds a live Bitmap.
     */
    public final AtomicInteger pooledCount = new AtomicInteger(0);
    // 对象池统计信息
    public final AtomicInteger reuseCount = new AtomicInteger(0);
    /**
     * Incremented each time obtain finds no reusable bitmap and has to allocate.
     */
    public final AtomicInteger missCount = new AtomicInteger(0);
    /**
     * Incremented for each bitmap that release actually places in the queue.
     */
    public final AtomicInteger putCount = new AtomicInteger(0);
    // 对象池最多保存的 Bitmap 数量
    private static final int MAX_POOL_SIZE = 8;
    
    // LruCache，容量为最大内存的 1/8（单位 KB）
    public final LruCache<String, Bitmap> cache;
    /**
     * Holds the cache capacity in KB, not a bitmap count. With a 256 MB heap limit this is 262144
     * / 8 = 32768 KB, and trimPool later trims the cache to 16384 KB.
     */
    public final int maxPoolSize;

    public BitmapPoolManager() {
        // 计算最大内存的 1/8（单位 KB）
        int maxMemory = (int) (Runtime.getRuntime().maxMemory() / 1024);
        int cacheSize = maxMemory / 8;
        this.maxPoolSize = cacheSize;
        
        // Passing this manager lets the cache hand evicted bitmaps back to release.
        cache = new PoolCache(this, cacheSize);
        
    }

    /**
     * The constructor is public, so other code can still create separate managers outside this
     * singleton.
     */
    public static BitmapPoolManager getInstance() {
        if (instance == null) {
            synchronized (BitmapPoolManager.class) {
                if (instance == null) {
                    instance = new BitmapPoolManager();
                }
            }
        }
        return instance;
    }

    /**
     * 回收 Bitmap
     * 安全地回收 Bitmap，避免因回收导致的崩溃
     */
    public static void recycle(Bitmap bitmap) {
        // Null or already recycled bitmaps are skipped, and any exception from recycle is
        // swallowed.
        if (bitmap != null && !bitmap.isRecycled()) {
            try {
                bitmap.recycle();
            } catch (Exception e) {
                // 捕获所有异常，避免因回收导致的崩溃
                e.getMessage();
            }
        }
    }

    /**
     * 从池中获取 Bitmap 或创建新的
     * @param width 目标宽度
     * @param height 目标高度
     * @return 复用或新建的 Bitmap
     */
    public final Bitmap obtain(int width, int height) {
        // 使用ARGB_8888作为默认配置
        Bitmap.Config config = Bitmap.Config.ARGB_8888;
        
        // 计算所需字节数
        int requiredBytes = width * height * getBytesPerPixel(config);
        
        // 尝试从池中获取（ConcurrentLinkedQueue 的 poll() 是原子操作）
        Bitmap reusedBitmap = null;
        // 大小不足的 Bitmap 暂存，循环结束后再交给 release
        List<Bitmap> tooSmall = new ArrayList<>();
        // Drains the whole queue until it finds a fit. Each poll is atomic, so concurrent callers
        // never receive the same wrapper.
        BitmapWrapper wrapper = pool.poll();
        while (wrapper != null) {
            Bitmap b = wrapper.bitmap;
            if (b != null && !b.isRecycled()) {
                // 检查是否可以复用
                if (b.getAllocationByteCount() >= requiredBytes) {
                    // 可以复用，更新池计数
                    pooledCount.decrementAndGet();
                    reuseCount.incrementAndGet();
                    try {
                        // reconfigure needs a mutable bitmap whose allocation covers the new size.
                        // release only admits mutable bitmaps. For example, a request for 100x100
                        // needs 40000 bytes, and a pooled 200x100 bitmap with 80000 bytes
                        // qualifies.
                        b.reconfigure(width, height, config);
                        reusedBitmap = b;
                        break;
                    } catch (Exception e) {
                        // 复用失败，回收并继续尝试下一个
                        e.getMessage();
                        // On a failed reconfigure, this bitmap is recycled rather than returned to
                        // the queue, and the loop keeps polling.
                        recycle(b);
                    }
                } else {
                    // 大小不足，循环结束后交给 release 处理
                    pooledCount.decrementAndGet();
                    // Undersized bitmaps are held aside so this loop does not poll them again.
                    // Their count is decremented now and restored when release re-adds them.
                    tooSmall.add(b);
                }
            }
            // 继续尝试下一个（ConcurrentLinkedQueue 的 poll() 返回 null 表示队列为空）
            wrapper = pool.poll();
        }
        
        // Runs even after a successful reuse. release may recycle these instead if the queue has
        // refilled to its limit in the meantime.
        for (Bitmap small : tooSmall) {
            release(small);
        }
        if (reusedBitmap != null) {
            return reusedBitmap;
        }
        
        // This point is reached only when no pooled bitmap could be reconfigured.
        missCount.incrementAndGet();
        // 创建新Bitmap
        long bitmapSizeBytes = (long) width * (long) height * (long) getBytesPerPixel(config);

        // 在OOM前预防性地保护内存
        Runtime runtime = Runtime.getRuntime();
        long maxMemory = runtime.maxMemory();
        long totalMemory = runtime.totalMemory();
        long freeMemory = runtime.freeMemory();
        // This is heap headroom still available to the process. With a 512 MB limit, 300 MB
        // committed and 50 MB free, the headroom is 262 MB.
        long availableMemory = maxMemory - totalMemory + freeMemory;

        // 如果所需内存超过可用内存的一定比例，回收缓存
        if (bitmapSizeBytes > availableMemory * 0.8) {
            // For example, a 4000x3000 bitmap needs 48,000,000 bytes. If that exceeds 80% of the
            // headroom, the pool is emptied before allocating.
            trimPool();
        }
        
        // If allocation fails, the manager trims, requests GC, waits 50 ms and retries once.
        try {
            return Bitmap.createBitmap(width, height, config);
        } catch (OutOfMemoryError e) {
            // 内存不足：清空池并缩小缓存
            trimPool();
            
            // 最后尝试
            System.gc();
            try {
                Thread.sleep(50);
            } catch (InterruptedException ignored) {
            }
            // A second OutOfMemoryError is not caught here and propagates to the caller.
            return Bitmap.createBitmap(width, height, config);
        }
    }

    /**
     * 将 Bitmap 归还到池中
     * 池已满或 Bitmap 不可变时直接回收
     * @param bitmap 要归还的 Bitmap
     */
    public final void release(Bitmap bitmap) {
        // Null and recycled bitmaps are ignored, so releasing the same recycled bitmap twice does
        // nothing.
        if (bitmap == null || bitmap.isRecycled()) {
            return;
        }
        // 检查池是否已满（使用原子操作获取当前大小）
        if (pooledCount.get() >= MAX_POOL_SIZE) {
            // 池已满，直接回收
            recycle(bitmap);
            // The size check and the later offer are not atomic together, so concurrent releases
            // can briefly push the queue past MAX_POOL_SIZE.
            return;
        }
        
        // 检查 Bitmap 是否可变
        if (!bitmap.isMutable()) {
            // 不可变 Bitmap，直接回收
            recycle(bitmap);
            // Immutable bitmaps are recycled because reconfigure in obtain would reject them.
            return;
        }
        
        // 将 Bitmap 包装并放入池中
        BitmapWrapper wrapper = new BitmapWrapper(bitmap);
        // The counter is raised after the offer, so a concurrent obtain can see the bitmap before
        // the count reflects it.
        pool.offer(wrapper);
        pooledCount.incrementAndGet();
        putCount.incrementAndGet();
    }

    /**
     * 回收池中全部 Bitmap，并将 LruCache 缩小到一半容量
     */
    public final void trimPool() {
        // 回收池中的全部Bitmap（ConcurrentLinkedQueue 的 poll() 是原子操作）
        BitmapWrapper wrapper = pool.poll();
        // Recycles every queued bitmap, then halves the cache. LruCache reports trimToSize
        // removals as evictions, so PoolCache.entryRemoved sends those bitmaps to release, and the
        // just-emptied queue can refill with up to MAX_POOL_SIZE of them.
        while (wrapper != null) {
            recycle(wrapper.bitmap);
            pooledCount.decrementAndGet();
            wrapper = pool.poll();
        }
        
        // 减小LruCache大小
        cache.trimToSize(maxPoolSize / 2);
    }

    /**
     * 计算每个像素的字节数
     */
    private int getBytesPerPixel(Bitmap.Config config) {
        // obtain always passes ARGB_8888, so it always gets 4. The other branches cover the
        // smaller configs.
        return switch (config) {
            case ALPHA_8 -> 1;
            case RGB_565, ARGB_4444 -> 2;
            default -> 4; // ARGB_8888
        };
    }

    /**
     * Queue element that wraps one Bitmap. The field is final, but the bitmap it points to may be
     * recycled while queued.
     */
    public static class BitmapWrapper {
        public final Bitmap bitmap;
        
        public BitmapWrapper(Bitmap bitmap) {
            this.bitmap = bitmap;
            System.currentTimeMillis();
        }
    }
}
