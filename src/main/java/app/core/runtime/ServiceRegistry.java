/*
 * Holds one LoggerFactory, made once when the class loads, and hands that same factory to every
 * caller.
 */
package app.core.runtime;

import lib.common.logging.LoggerFactory;

/**
 * Singleton registry of the services shared by the program.
 * 
 */
public class ServiceRegistry
{
   /**
    * Built during class initialisation, so getInstance needs no lock.
    */
   private static ServiceRegistry instance = new ServiceRegistry();
   private LoggerFactory loggerFactory;

   public static ServiceRegistry getInstance()
   {
      return instance;
   }

   private ServiceRegistry()
   {
      this.loggerFactory = new LoggerFactory();
   }

   public LoggerFactory getLoggerFactory()
   {
      return this.loggerFactory;
   }
}
