package sba.common.test.core;

import java.util.Hashtable;

/**
 * All subclasses share this one static map, so a key put by one factory is visible to, and can be
 * overwritten by, any other.
 */
public abstract class BaseDummyObjectFactory {

	/** 
	 * Obtiene un objeto por su clave; este método podría lanzar 
	 * una excepción NullPointerException si la clave es nula.
	 * 
	 * @param clave	- la clave de localización del objeto 
	 * @return el objeto asociado a clave
	 */
	protected static Object get(String clave) {
		// A missing key returns null; a null key throws NullPointerException.
		return mappings.get(clave);
	}

	/** 
	 * Agrega un nuevo mapeo a este contenedor.
	 * 
	 * @param key	- la clave de localización del objeto 
	 * @param object	- el objeto a asociar a la clave
	 */
	protected static void put(String key, Object object) {
		// Hashtable rejects a null key or value with NullPointerException; an existing key is
		// replaced.
		mappings.put(key, object);
	}

	/** Contenedor de los objetos */
	protected static Hashtable<String, Object> mappings = 
		new Hashtable<String, Object>();

}
