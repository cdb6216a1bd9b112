package sba.common.dao;

import java.util.List;

import sba.common.persistence.BasePersistentObject;

/** 
 * Operaciones de creación, consulta, actualización y borrado de los 
 * objetos persistentes de una clase.
 */
public interface CrudDAO<T extends BasePersistentObject> {

	/**
	 * @param id la identificación del objeto
	 * @return el objeto con esa identificación, o null si no existe
	 */
	T retrieve(Long id);

	/**
	 * @param object el objeto cuya clase e identificación se buscan
	 * @return el objeto guardado con esa identificación, o null si no existe
	 */
	T retrieve(T object);

	/**
	 * @return todos los objetos de la clase
	 */
	List<T> retrieveAll();

	/**
	 * @param example el ejemplo cuyas propiedades no nulas deben coincidir
	 * @return los objetos que coinciden con el ejemplo
	 */
	List<T> retrieveAll(T example);

	/**
	 * Guarda un objeto nuevo o actualiza uno existente.
	 * 
	 * @param object el objeto a guardar
	 */
	void save(T object);

	/**
	 * @param object el objeto a borrar
	 */
	void delete(T object);

	/**
	 * @param id la identificación del objeto a borrar
	 */
	void delete(Long id);

	/**
	 * @return la clase del POJO que conduce este DAO
	 */
	Class<T> getObjectClass();

	/**
	 * @return el nombre de la clase del POJO que conduce este DAO
	 */
	String getObjectClassName();

}
