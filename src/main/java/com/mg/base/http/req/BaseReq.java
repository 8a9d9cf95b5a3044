package com.mg.base.http.req;

import java.io.Serializable;

/**
 * The common type of the translation services' request bodies, so that one builder can hand back
 * whichever request its engine sends.
 */
public class BaseReq implements Serializable {
}
