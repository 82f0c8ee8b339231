/*
 * Declares a runtime-retained field annotation whose value names the table column that SqliteDao
 * maps the field to.
 */
package db.sqlite;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 字段对应的列名
 */
@Target( { ElementType.FIELD })
@Retention(RetentionPolicy.RUNTIME)
public @interface Column2 {
	String value();
}
