/*
 * Declares a runtime annotation on classes whose value SqliteDao.init reads as the table name.
 */
package db.sqlite;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target( { ElementType.TYPE })
@Retention(RetentionPolicy.RUNTIME)
public @interface Table {
	String value();
}
