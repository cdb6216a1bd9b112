package sba.common.test.util;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/** 
 * Mecanismo de acceso general a las propiedades de un JavaBean.
 * <p>
 * Un JavaBean es un POJO que consiste en un objeto que puede tener asignadas
 * o consultar sus propiedades (atributos u otros), sin importar su visibilidad. 
 * La consulta se hace invocando el "getter" o el "setter" de la POJO.
 * </p>
 *
 */
public class BeanTestUtil {

	public static final String PREF_GETTER = "get";
	public static final String PREF_SETTER = "set";
	
	/**
	 * The one instance is created eagerly, and the class keeps no instance state, so every caller
	 * shares it.
	 */
	public static BeanTestUtil getInstance() {
		return singletonInstance;
	}

	/**
	 * Obtiene el valor de una propiedad del JavaBean dado, mediante su método
	 * accesor (getter). El nombre del método a usar es compuesto por los
	 * prefijos de como se indicó anteriormente.
	 * 
	 * @param bean el POJO a acceder
	 * @param property el nombre de la propiedad a ejercitar
	 * @return el valor de la propiedad
	 * @throws NoSuchMethodException
	 */
	public Object get(Object bean, String property)
	throws NoSuchMethodException {
		Object value = null;
		Method method = null;

		// Looks up the exact name with no parameters, and only among methods declared on the
		// runtime class, so an inherited getter raises NoSuchMethodException.
		method = getMethod(bean, property, true, null);		// getter
		// Lets private getters be invoked.
		method.setAccessible(true);
		try {
			// An exception thrown by the getter is wrapped in a RuntimeException that keeps it as
			// the cause.
			value = method.invoke(bean);
		} catch (InvocationTargetException ex) {
			String msg = "Excepción en la invocación";
			throw new RuntimeException(msg, ex);
		} catch (IllegalAccessException ex) {
			String msg = "Acceso prohibido al método " + method.getName();
			throw new RuntimeException(msg, ex);
		}
		return value;
	}


	/**
	 * Asigna el valor de una propiedad del JavaBean dado, mediante su método
	 * accesor (setter). El nombre del método a usar es compuesto por los
	 * prefijos de como se indicó anteriormente.
	 * 
	 * @param bean el POJO a acceder
	 * @param property el nombre de la propiedad a ejercitar
	 * @param testValue el valor a asignar
	 * @throw NoSuchMethodException si el método no existe en el bean 
	 * @see #PREF_SETTER
	 * @see #PREF_GETTER
	 */
	public void set(Object bean, String property, Object testValue)
	throws NoSuchMethodException {
		Method method = null;

		// The setter is matched by the argument's type rather than by an exact signature.
		method = getMethod(bean, property, false, testValue);	// setter
		method.setAccessible(true);
		try {
			method.invoke(bean, testValue);
		} catch (InvocationTargetException ex) {
			String msg = "Excepción en la invocación";
			throw new RuntimeException(msg, ex);
		} catch (IllegalAccessException ex) {
			String msg = "Acceso prohibido al método " + method.getName();
			throw new RuntimeException(msg, ex);
		}
	}


	/** 
	 * Obtiene el valor de una propiedad del objeto dado.
	 *	 
	 * @param bean	el POJO a consultar
	 * @param property el nombre del campo de la propiedad a obtener
	 * @return el valor asociado a la propiedad
	 * @throw NoSuchFieldException si la propiedad no es un campo en el bean 
	 */
	public Object getPropertyValue(Object bean, String property) 
	throws NoSuchFieldException {
		Object value = null;
		Field field = null;

		field = getField(bean, property);
		field.setAccessible(true);
		try {
			value = field.get(bean);
		} catch (IllegalAccessException ex) {
			String msg =  "Acceso prohibido al campo " + field.getName();
			throw new RuntimeException(msg, ex);
		}
		return value;
	}


	/** 
	 * Asigna un valor a una propiedad del objeto dado.
	 *	 
	 * @param bean el POJO a consultar
	 * @param property el nombre del campo de la propiedad a obtener
	 * @param value el valor asociado a la propiedad
	 * @throw NoSuchFieldException si la propiedad no es un campo en el bean 
	 */
	public void setPropertyValue(Object bean, String property, Object value) 
	throws NoSuchFieldException {
		Field field = null;

		field = getField(bean, property);
		field.setAccessible(true);
		try {
			// A value of the wrong type, or null for a primitive field, makes the reflective set
			// throw IllegalArgumentException.
			field.set(bean, value);
		} catch (IllegalAccessException ex) {
			String msg =  "Acceso prohibido al campo " + field.getName();
			throw new RuntimeException(msg, ex);
		}
	}


	/** 
	 * Obtiene los nombres de los campos de una clase.
	 *	 
	 * @param bean el POJO a consultar
	 * @return el conjunto de los nombres de campos asociados a bean; 
	 * si bean es nulo entonces se retorna un conjunto vacío;
	 */
	public Set<String> getFieldNames(Object bean) {
		// A null bean yields an empty set, never null.
		HashSet<String> names = new HashSet<String>();
		Iterator<Field> fields = null;
		Field field = null;
		Class beanClass = null;

		if (bean != null) {
			beanClass = bean.getClass();
			// Includes fields inherited from every superclass; same-named fields at different
			// levels collapse into one name.
			fields = getFields(beanClass).iterator();
			while (fields.hasNext()) {
				field = fields.next();
				field.setAccessible(true);
				names.add(field.getName());
			}
		} 
		return names;
	}


	/** 
	 * Obtiene el <code>Field</code> correspondiente al bean y la propiedad dada.
	 *	 
	 * @param bean el POJO a consultar 
	 * @param property el nombre del campo de la propiedad a obtener
	 * @return el <code>Field</code> asociado a la propiedad
	 * @throw NoSuchFieldException	si la propiedad no es un campo en el bean 
	 */
	public Field getField(Object bean, String property)
	throws NoSuchFieldException {
		Class beanClass = null;
		Field field = null;

		beanClass = bean.getClass();
		// Only fields declared on the runtime class are found; inherited ones raise
		// NoSuchFieldException, and a null property throws NullPointerException.
		field = beanClass.getDeclaredField(property);
		return field;
	}


	/**
	 * Obtiene el método a partir del nombre de la propiedad y el valor 
	 * 
	 * @param bean	el POJO a consultar
	 * @param property	la propiedad a consultar
	 * @param getter	booleano indicando si se trata de un getter
	 * @param arg		el valor de la propiedad
	 * @return el método de acceso a la propiedad
	 */
	public Method getMethod(
			Object bean, String property, 
			boolean getter, Object arg) 
	throws NoSuchMethodException {
		Class beanClass = null;
		Method method = null;
		String methodName = null;

		beanClass = bean.getClass();
		if (getter) {
			// Se usa el nombre y el acceso directo al método
			methodName = methodName(PREF_GETTER, property);
			method = beanClass.getDeclaredMethod(methodName);
		} else {
			// Se resuelven los parámetros contra todos los métodos
			method = getSetterMethod(bean, property, arg);
		}
		return method;
	}


	/** 
	 * Obtiene el método setter. Las clases <code>arg</code> y la primera clase
	 * en la lista de parámetros del método deben ser compatibles de modo
	 * que si A es una subclase de B se verifica que es subclase de A. 
	 *	 
	 * @param bean	el POJO
	 * @param property	el campo a buscar
	 * @param arg	el valor
	 * @return el método correspondiente al setter de la propiedad que reciba
	 * como argumento un objeto que sea de la clase de arg o una subclase
	 * de esta.
	 * @throws NoSuchMethodException
	 */
	public Method getSetterMethod(Object bean, String property, Object arg) 
	throws NoSuchMethodException {
		Method method = null;
		Class beanClass = null;
		Method[] candidates = null;
		int n = 0;
		beanClass = bean.getClass();
		// getDeclaredMethods returns methods in no fixed order, so if setId(Long) and
		// setId(Object) both accept a Long, either may be chosen.
		candidates = beanClass.getDeclaredMethods();
		n = candidates.length;
		// The loop stops at the first candidate that matches.
		for (int i=0; ( (method == null) && (i<n) ); i++) {
			if (isSetterMethod(candidates[i], bean, property, arg)) {
				method = candidates[i];
			}
		}
		if (method == null) {
			// The message is the expected method name, for example "setId" for property "id".
			throw new NoSuchMethodException(methodName(PREF_SETTER, property));
		}
		return method;
	}


	/** 
	 * Obtiene el método getter. La clase de retorno y la clase de <code>arg</code> 
	 * deben ser compatibles de modo que si A es una subclase de B se verifica 
	 * que es subclase de A. 
	 *	 
	 * @param bean	el POJO
	 * @param property	el campo a buscar
	 * @param arg	el valor
	 * @return el método correspondiente al getter de la propiedad que retorne
	 * un objeto que sea de la clase de arg o una subclase de esta.
	 * @throws NoSuchMethodException
	 */
	public Method getGetterMethod(Object bean, String property, Object arg) 
	throws NoSuchMethodException {
		Method method = null;
		Class beanClass = null;
		Method[] candidates = null;
		int n = 0;

		beanClass = bean.getClass();
		// Only methods declared on the runtime class are considered; inherited getters are not
		// found.
		candidates = beanClass.getDeclaredMethods();
		n = candidates.length;
		for (int i=0; ( (method == null) && (i<n) ); i++) {
			if (isGetterMethod(candidates[i], bean, property, arg)) {
				method = candidates[i];
			}
		}
		if (method == null) {
			throw new NoSuchMethodException(methodName(PREF_GETTER, property));
		}
		return method;
	}


	private boolean isSetterMethod(Method candidate, 
			Object bean, 
			String property,
			Object arg) {
		boolean setter = false;
		boolean accessible = false;

		accessible = candidate.isAccessible();
		candidate.setAccessible(!accessible);

		// A primitive parameter type matches its wrapper class, and a null argument matches any
		// parameter type that is not primitive.
		setter = candidate.getName().compareTo(methodName(PREF_SETTER, property)) == 0 
		&& candidate.getParameterTypes().length == 1
		&& (arg == null ? !candidate.getParameterTypes()[0].isPrimitive()
				: wrapperType(candidate.getParameterTypes()[0]).isInstance(arg));

		// Puts the accessibility flag back to what it was before the check; the match itself reads
		// only the name and parameter types.
		candidate.setAccessible(accessible);

		return setter;
	}

	private boolean isGetterMethod(Method candidate, 
			Object bean, 
			String property,
			Object arg) {
		boolean getter = false;
		boolean accessible = false;

		accessible = candidate.isAccessible();
		candidate.setAccessible(!accessible);
	
System.out.println(candidate.getName() + ": " + candidate.toString());
	
		// The getter must take no parameters and return a type that arg is an instance of; a
		// primitive return type matches its wrapper class.
		getter = candidate.getName().compareTo(methodName(PREF_GETTER, property)) == 0 
		&& candidate.getParameterTypes().length == 0 && wrapperType(candidate.getReturnType()).isInstance(arg);

		candidate.setAccessible(accessible);

		return getter;
	}

	/** 
	 * Obtiene la clase envoltorio de un tipo primitivo, por ejemplo 
	 * <code>Integer</code> para <code>int</code>; otro tipo se retorna igual.
	 *	 
	 * @param type	el tipo de un campo o de un parámetro
	 * @return la clase de los valores que acepta el tipo
	 */
	public Class wrapperType(Class type) {
		Class wrapper = null;

		wrapper = type;
		if (type.isPrimitive()) {
			// Un arreglo primitivo entrega su valor por omisión ya envuelto
			wrapper = Array.get(Array.newInstance(type, 1), 0).getClass();
		}
		return wrapper;
	}

	// - - - - - - -  CLASE SINGLETON - - - - - - - - - - - - - - - - - - - - -

	private static final BeanTestUtil singletonInstance = new BeanTestUtil();

	/** 
	 * No permite instanciación pública.
	 */
	private BeanTestUtil() {}

	private Set<Field> getFields(Class beanClass) {
		HashSet<Field> set = new HashSet<Field>();
		Field[] fields = null;

		// Recursion stops at Object, so fields declared by Object are never included.
		if (!beanClass.equals(Object.class)) {
			fields = beanClass.getDeclaredFields();
			for (int i=0; i<fields.length; i++) {
				set.add(fields[i]);
			}
			// Recursivo: recupera los campos de la superclase
			set.addAll(getFields(beanClass.getSuperclass()));
		}
		return set;
	}

	private String methodName(String prefix, String property) {
		// For example ("get", "name") gives "getName"; an empty property throws
		// StringIndexOutOfBoundsException, and the upper-casing uses the default locale.
		return prefix.concat(property.substring(0, 1).toUpperCase()
				.concat(property.substring(1)));
	}
}
