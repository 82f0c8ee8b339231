/*
 * Declares the generic data access contract: fetching one bean, paging, updating by an example
 * bean, inserting and releasing resources.
 */
package db.sqlite;

import java.util.List;

/**
 * 基础的数据访问接口：查询（单，分页），更新，插入
 * */
public interface Dao<T> {
	public String extraTableSql();


	/** 查询单个 */
	public T find(T t);

	/** 分页查询 */
	public List<T> queryPage(T t, int pageSize, int pageNum);
	
	/** 更新 */
	public int update(T t, T where);

	/** 保存 */
	public Long insert(T t);

	/** 删除 预留*/
	public void delete(T t);
	
	public void release();
}
