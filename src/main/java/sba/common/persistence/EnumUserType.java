/*
 * Stores a Java enum in a single VARCHAR column under its constant name for Hibernate.
 * setParameterValues must run first, because it resolves the enum class from the enumClassName
 * parameter that returnedClass and nullSafeGet depend on. Reading turns the column text back into
 * a constant with Enum.valueOf, writing stores name(), and SQL NULL maps to null in both
 * directions. Constants are immutable single instances, so copying, caching and merging pass the
 * same object through, and equality is identity.
 */
package sba.common.persistence;

import java.io.Serializable;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Properties;

import org.hibernate.HibernateException;
import org.hibernate.engine.spi.SharedSessionContractImplementor;
import org.hibernate.usertype.ParameterizedType;
import org.hibernate.usertype.UserType;

/** 
 * Mapeo de Hibernate que guarda una enumeración de Java en una columna 
 * VARCHAR por el nombre de su constante. La clase de la enumeración se da 
 * en el parámetro <code>enumClassName</code>.
 */
public class EnumUserType implements UserType, ParameterizedType {

	private Class<? extends Enum> enumClass;

	public void setParameterValues(Properties parameters) {
		String enumClassName = null;

		enumClassName = parameters.getProperty("enumClassName");
		try {
			// asSubclass throws ClassCastException when the named class is not an enum. A missing
			// parameter passes null to Class.forName, which throws NullPointerException instead of
			// the wrapped HibernateException.
			enumClass = Class.forName(enumClassName).asSubclass(Enum.class);
		} catch (ClassNotFoundException ex) {
			String msg = "No existe la enumeración " + enumClassName;
			throw new HibernateException(msg, ex);
		}
	}

	public int[] sqlTypes() {
		return new int[] { Types.VARCHAR };
	}

	public Class returnedClass() {
		return enumClass;
	}

	@SuppressWarnings("unchecked")
	public Object nullSafeGet(ResultSet rs, String[] names, 
			SharedSessionContractImplementor session, Object owner)
	throws SQLException {
		String name = null;

		name = rs.getString(names[0]);
		// Enum.valueOf throws IllegalArgumentException when the text matches no constant; for
		// example "seconds" in lowercase does not match TimeUnit.SECONDS.
		return (name == null) ? null : Enum.valueOf(enumClass, name);
	}

	public void nullSafeSet(PreparedStatement st, Object value, int index, 
			SharedSessionContractImplementor session)
	throws SQLException {
		if (value == null) {
			st.setNull(index, Types.VARCHAR);
		} else {
			st.setString(index, ((Enum) value).name());
		}
	}

	/** Las constantes son inmutables: se entrega el mismo valor. */
	public Object deepCopy(Object value) {
		return value;
	}

	public boolean isMutable() {
		return false;
	}

	public Object assemble(Serializable cached, Object owner) {
		return cached;
	}

	public Serializable disassemble(Object value) {
		// Enum implements Serializable, so this cast succeeds for any value this type produces.
		return (Serializable) value;
	}

	public Object replace(Object original, Object target, Object owner) {
		return original;
	}

	public int hashCode(Object x) {
		return x.hashCode();
	}

	public boolean equals(Object x, Object y) {
		// Each enum constant exists once per class, so identity is enough to compare.
		return x == y;
	}

}
