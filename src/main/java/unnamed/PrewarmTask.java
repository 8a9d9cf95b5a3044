/*
 * Builds prewarm requests and hands them to an HsdpService for download under the caller's package
 * name. The service is taken from the held object; when it is null, run returns without sending
 * anything.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.play.core.hsdp.protocol.PrewarmRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * 把预热请求发送给 HSDP 服务，远程调用失败时忽略 `RemoteException`。
 */
public final class PrewarmTask implements Runnable {
    public final com.google.android.play.core.hsdp.service.c service;
    public final List requests;
    public final PrewarmFailureHandler callback;

    public PrewarmTask(com.google.android.play.core.hsdp.service.c service, List list, PrewarmFailureHandler prewarmFailureHandler) {
        this.service = service;
        this.requests = list;
        this.callback = prewarmFailureHandler;
    }

    @Override
    public final void run() {
        com.google.android.play.core.hsdp.service.c model = this.service;
        List list = this.requests;
        PrewarmFailureHandler prewarmFailureHandler = this.callback;
        try {
            HsdpService mService = (HsdpService) model.b.l;
            if (mService != null) {
                String packageName = model.a.getPackageName();
                ArrayList arrayList = new ArrayList();
                // Each entry keeps its name and flags, and PrewarmKeyBuilder combines its name,
                // version and variant into the string key.
                for (PrewarmRequests prewarmRequests : (List<PrewarmRequests>) list) {
                    arrayList.add(new PrewarmRequest(prewarmRequests.getName(), PrewarmKeyBuilder.build(prewarmRequests.getName(), prewarmRequests.getVersion(), prewarmRequests.getVariant()).toString(), prewarmRequests.getFlags()));
                }
                // The callback wraps the held object and the failure handler, so download results
                // are reported through them.
                mService.startDownload(packageName, arrayList, new PrewarmCallback(model, prewarmFailureHandler));
            }
        } catch (RemoteException unused) {
        }
    }
}
