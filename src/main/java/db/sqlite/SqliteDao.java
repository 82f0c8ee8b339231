/*
 * Maps bean classes to one SQLite table through reflection on Android. init must run first: it
 * reads the table name from Table, runs the subclass's createTableSql and fills mapColumns from
 * the table's real column names. Lookups and updates turn a bean's non-null mapped fields into
 * column strings via toColumnMap, which then feed either a WhereClause of bound ? arguments or
 * ContentValues. Rows read back are copied into fresh bean instances column by column through
 * setProperty, which relies on the bean's getX/setX pairs. init, find, both page queries, update
 * and insert are synchronized on the instance, so they do not interleave on one dao.
 */
package db.sqlite;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/***
 * 需要数据库必须有inttegerid
 * */
public abstract class SqliteDao<T> implements DaoStore<T> {
	/**
	 * Guards init; while it is false, each init call re-reads the table name and rebuilds the
	 * column map.
	 */
	public boolean init=false;
	public String tableName;
	public SQLiteDatabase db;
	/** 列名 -> Field */
	public Map<String,Field> mapColumns;
	/**
	 * Bean class whose declared fields are matched against the table columns; set by init.
	 */
	public Class<T> clazz;
	
	/** 创建表语句 */
	public abstract String createTableSql();

	/**
	 * Precondition: clazz must carry a Table annotation. The table is created before mapColumns
	 * runs because mapColumns queries it to learn the column names.
	 */
	public synchronized void init(Class<T> clazz,SQLiteDatabase db){
		if(!init){
			this.db=db;
			tableName=clazz.getAnnotation(Table.class).value();
			this.clazz=clazz;
			db.execSQL(createTableSql());
			mapColumns=new HashMap<String, Field>();
			mapColumns();
		}
	}
	/**
	 * 读取表结构，与Bean属性对应
	 * */
	public void mapColumns(){
		// "limit 1,0" returns no rows, but the cursor still reports every column name, which is
		// all that is needed here.
		String sql="select * from "+tableName+" limit 1,0";
		Cursor cursor=null;
		try{
			cursor=this.db.rawQuery(sql,null);
			String[] columnNames1=cursor.getColumnNames();
			
			Field[] fields=clazz.getDeclaredFields();
		
			for (Field field : fields) {
				field.setAccessible(true);
			}
			for (String columnName : columnNames1) {
				for (Field field : fields) {
					// A field matches when its Column2 value, or its own name if unannotated,
					// equals the column name; columns with no matching field get no entry.
					String sfield=field.getAnnotation(Column2.class)!=null?field.getAnnotation(Column2.class).value():field.getName();
					if(columnName.equals(sfield)){
						mapColumns.put(columnName, field);
					}
				} 
			}
		}catch(Exception e){
			// On failure the map is left partly filled, so later reads may meet columns it does
			// not contain.
			e.printStackTrace();
		}finally{
			if(cursor!=null){
				cursor.close();
			}
		}
	}
	public void release(){}
	
	@SuppressWarnings("unchecked")
	public synchronized T find(T t) {
		// Only non-null mapped fields of t become conditions; a t with all fields null gives the
		// clause 1=1 and the first row of the table.
		Map<String,String> mapSelect=toColumnMap(t);
		WhereClause wc=new WhereClause(mapSelect);
		Cursor cursor=this.db.rawQuery("select * from "+tableName+" where "+wc.getClause(),wc.getArgs());
		T returnObj=null;
		try {
			// The bean class needs an accessible no-argument constructor; when no row matches,
			// this empty instance is returned, not null.
			returnObj=(T)t.getClass().newInstance();
			if(cursor.getCount()>0&&cursor.moveToFirst()){
				for (int i=0;i<cursor.getColumnCount();i++) {
					String columnName=cursor.getColumnName(i);	
					int columnType=cursor.getType(i);
					
					if(columnType==Cursor.FIELD_TYPE_BLOB){
						// Every column in the row must have an entry in mapColumns, or the lookup
						// returns null and getName throws; NULL-typed columns match no branch and
						// keep the bean's default.
						setProperty(returnObj,mapColumns.get(columnName).getName(),cursor.getBlob(i)); 
					}else if(columnType==Cursor.FIELD_TYPE_FLOAT){
						setProperty(returnObj,mapColumns.get(columnName).getName(),cursor.getDouble(i)); 
					}else if(columnType==Cursor.FIELD_TYPE_INTEGER){
						// Integer columns are read with getLong; setProperty parses them again for
						// Integer and Long properties.
						setProperty(returnObj,mapColumns.get(columnName).getName(),cursor.getLong(i)); 
					}else if(columnType==Cursor.FIELD_TYPE_STRING){
						setProperty(returnObj,mapColumns.get(columnName).getName(),cursor.getString(i)); 
					}
				}
			}
		} catch (InstantiationException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		}finally{
			if(cursor!=null){
				cursor.close();
			}
		}	
		return returnObj;
	} 
	public synchronized List<T> queryPageWhere(T t,String where, int pageSize, int pageNum){
		Map<String,String> mapSelect=toColumnMap(t);
		WhereClause wc=new WhereClause(mapSelect);
		// Pages are 1-based: pageNum 3 with pageSize 10 gives "limit 20,10", rows 21 to 30 ordered
		// by the id column.
		String limit=" order by id  limit "+(pageNum-1)*pageSize+","+pageSize;
		// The where text is inserted into the SQL as given, with no bound arguments.
		Cursor cursor=this.db.rawQuery("select * from "+tableName+" where "+where+limit,new String[] {});
		List<T> returnList=null;
		try {
			// An empty result returns null rather than an empty list; the same holds in queryPage.
			if(cursor.getCount()>0)	{
				returnList=new ArrayList<T>();
				while(cursor.moveToNext()){ 
					T returnObj=(T)t.getClass().newInstance();
					for (int i=0;i<cursor.getColumnCount();i++) {					
						String columnName=cursor.getColumnName(i);	
						int columnType=cursor.getType(i);
	
						if(columnType==Cursor.FIELD_TYPE_BLOB){
							setProperty(returnObj,mapColumns.get(columnName).getName(),cursor.getBlob(i)); 
						}else if(columnType==Cursor.FIELD_TYPE_FLOAT){
							setProperty(returnObj,mapColumns.get(columnName).getName(),cursor.getFloat(i)); 
						}else if(columnType==Cursor.FIELD_TYPE_INTEGER){
							// Integer columns are read with getInt and float columns with getFloat
							// here, unlike find, which reads them with getLong and getDouble.
							setProperty(returnObj,mapColumns.get(columnName).getName(),cursor.getInt(i));  
						}else if(columnType==Cursor.FIELD_TYPE_STRING){
							setProperty(returnObj,mapColumns.get(columnName).getName(),cursor.getString(i)); 
						}
					}
					returnList.add(returnObj);
				}
			}
		} catch (InstantiationException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		}finally{
			if(cursor!=null){
				cursor.close();
			}
		}	
		return returnList;
	}
	
	public synchronized List<T> queryPage(T t,int pageSize,int pageNum){
		Map<String,String> mapSelect=toColumnMap(t);
		WhereClause wc=new WhereClause(mapSelect);
		
		String limit=" order by id  limit "+(pageNum-1)*pageSize+","+pageSize;
		// Conditions come from t's non-null fields as in find, and the page window is appended
		// after them.
		Cursor cursor=this.db.rawQuery("select * from "+tableName+" where "+wc.getClause()+limit,wc.getArgs());
		List<T> returnList=null;
		try {
			if(cursor.getCount()>0)	{
				returnList=new ArrayList<T>();
				while(cursor.moveToNext()){ 
					T returnObj=(T)t.getClass().newInstance();
					for (int i=0;i<cursor.getColumnCount();i++) {					
						String columnName=cursor.getColumnName(i);	
						int columnType=cursor.getType(i);
	
						if(columnType==Cursor.FIELD_TYPE_BLOB){
							setProperty(returnObj,mapColumns.get(columnName).getName(),cursor.getBlob(i)); 
						}else if(columnType==Cursor.FIELD_TYPE_FLOAT){
							setProperty(returnObj,mapColumns.get(columnName).getName(),cursor.getFloat(i)); 
						}else if(columnType==Cursor.FIELD_TYPE_INTEGER){
							setProperty(returnObj,mapColumns.get(columnName).getName(),cursor.getInt(i));  
						}else if(columnType==Cursor.FIELD_TYPE_STRING){
							setProperty(returnObj,mapColumns.get(columnName).getName(),cursor.getString(i)); 
						}
					}
					returnList.add(returnObj);
				}
			}
		} catch (InstantiationException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		}finally{
			if(cursor!=null){
				cursor.close();
			}
		}	
		return returnList;
	}
 
	
    /**
     * Sets the non-null fields of t on every row matching the non-null fields of where and returns
     * the count of rows changed; an all-null where matches every row.
     */
    public synchronized int update(T t,T where) {
    	Map<String,String> mapModify=toColumnMap(t);
    	Map<String,String> mapWhere=toColumnMap(where);
    	WhereClause wc=new WhereClause(mapWhere);
    	return db.update(tableName,toContentValues(mapModify), wc.getClause(), wc.getArgs());
   	
    }

    /**
     * Every value is stored as its string form. The result is the new row id from
     * SQLiteDatabase.insert, which is -1 when the insert fails.
     */
    public synchronized Long insert(T t) {  
		Map<String,String> mapGet=toColumnMap(t);
		
		ContentValues cv= toContentValues(mapGet);
		db.beginTransaction();
		Long retLong=db.insert(tableName, null, cv);
		// Marking success before endTransaction makes endTransaction commit the insert; without it
		// the insert would be rolled back.
		db.setTransactionSuccessful();
		db.endTransaction();
		return retLong;
    }

    public void delete(T t) {
		
    }
    
  	/**
  	 * Builds column name to value-string pairs for the mapped fields, omitting fields whose value
  	 * is null.
  	 */
  	public final Map<String, String> toColumnMap(T t){
  		Map<String,String> mapGet=new HashMap<String,String>();
  		for (Field pd : mapColumns.values()) {
  			String columnName = pd.getAnnotation(Column2.class)!=null?pd.getAnnotation(Column2.class).value():pd.getName();
  			String columnValue =null;
  			try {
				if(pd.get(t)==null){
					continue;
				}
				columnValue = pd.get(t).toString(); 
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			}
  			// If reading the field failed, columnValue is still null here; toContentValues and
  			// WhereClause both skip null values.
  			mapGet.put(columnName,columnValue);
		}
  		return mapGet;
  	}
  	/**
  	 * Copies only the non-null entries, so a null can never be written into a column through this
  	 * path.
  	 */
  	public final ContentValues toContentValues(Map<String, String> maps){
  		ContentValues cv=new ContentValues();	
		for (String key : maps.keySet()) {
			String value=maps.get(key);
			if(value!=null){
				cv.put(key,value );
			}	
		} 
		return cv;
  	}
    
	/**
	 * Builds an AND-joined equality clause with one ? argument per non-null entry.
	 */
	public class WhereClause {
		public String clause;
		public String[] args;
		public WhereClause(Map<String, String> maps){
	    	List<String> whereArrays=new ArrayList<String>();
			StringBuilder sbWhere = new StringBuilder();
			// Starting with 1=1 lets each condition begin with " and " and keeps an empty map
			// valid SQL.
			sbWhere.append(" 1=1 ");
			for (String key : maps.keySet()) {
				Object obj=maps.get(key);
				if(obj!=null){
					// 全部使用?占位符
					sbWhere.append(" and "+key+"=? ");
					// Argument order follows the map's iteration order, which is also the order
					// the placeholders were appended in; {name:"a"} gives " 1=1  and name=? " with
					// args ["a"].
					whereArrays.add(obj+"");
				}
			} 
			
			clause=sbWhere.toString();
			args=new String[whereArrays.size()];
			whereArrays.toArray(args);
		}
		
		public String[] getArgs() {
			return args;
		}
		public String getClause() {
			return clause;
		}
		public void setArgs(String[] args) {
			this.args = args;
		}
		public void setClause(String clause) {
			this.clause = clause;
		}
	}

	public final void setProperty(Object obj,String propertyName,Object v){
		try {
			// The getter's return type is used as the setter's parameter type, so each mapped
			// property needs a matching getX/setX pair.
			Class clazz=obj.getClass().getMethod("get"+capitalize(propertyName)).getReturnType();
			Method setMethod=obj.getClass().getMethod("set"+capitalize(propertyName),clazz);
			// Converts the number read from the cursor to the property type, for example 5
			// becomes 5L for a Long property.
			if(clazz.getName().equals("java.lang.Long")){
				setMethod.invoke(obj,Long.parseLong(v.toString()));  
			}else if(clazz==Integer.class||clazz==int.class){
				setMethod.invoke(obj,Integer.parseInt(v.toString()));
			}else if(clazz==Float.class||clazz==float.class){
				setMethod.invoke(obj,Float.parseFloat(v.toString()));
			}else{
				setMethod.invoke(obj,v);
			}
		} catch (Exception e) {
			// Any failure, such as a missing accessor or an unparseable value, is printed and
			// leaves the property unset.
			e.printStackTrace();
		}
	}
	public final String capitalize(String s){
		// Upper-cases only the first character, so "name" becomes "Name"; s must not be empty, or
		// substring throws.
		return s.substring(0, 1).toUpperCase()+s.substring(1);
	}
}
