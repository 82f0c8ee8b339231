// Stand-in for RxHttp's ITag: a request that carries tags by type.
package rxhttp.wrapper;

public interface ITag {
    <T> Object tag(Class<? super T> type, T tag);
}
