// Stand-in for RxHttp's CacheMode (its package is spelled "cahce"): when a request reads or writes the cache.
package rxhttp.wrapper.cahce;

/**
 * This stub lacks RxHttp's ONLY_CACHE, NETWORK_SUCCESS_WRITE_CACHE and
 * READ_CACHE_FAILED_REQUEST_NETWORK.
 */
public enum CacheMode {
    /** Network only, the cache is neither read nor written. */
    ONLY_NETWORK,
    /** Network first; a successful response is written to the cache, which is read when the request fails. */
    REQUEST_NETWORK_FAILED_READ_CACHE
}
