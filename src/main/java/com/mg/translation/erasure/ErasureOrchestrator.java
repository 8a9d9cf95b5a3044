/*
 * Declares an interface with no methods; the default orchestrator implements it.
 */
package com.mg.translation.erasure;

public interface ErasureOrchestrator {



}
