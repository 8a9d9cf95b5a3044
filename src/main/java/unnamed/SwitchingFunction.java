/*
 * Packs two unrelated argument sets behind one Function. The constructor used fixes the selector,
 * so an instance always runs the branch that matches how it was built. The Element form passes its
 * captured values, plus the input cast to DomImpl.Dom, to DomImpl.d1. The service form casts the
 * input to String and returns createRequest built from the captured manager, string and flag.
 */
package unnamed;

import com.mg.base.http.RetrofitServiceManager;

import java.io.Serializable;
import java.util.function.Function;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.impl.store.DomImpl;
import org.w3c.dom.Element;

public final class SwitchingFunction implements Function {
  /**
   * Set only by the constructors: 0 for the DOM form and 1 for the service form, which the default
   * branch handles.
   */
  public final int selector;
  public final Object first;
  /**
   * Declared Serializable because both QName and String implement it, which lets one field hold
   * either.
   */
  public final Serializable second;
  public final boolean flag;

  public SwitchingFunction(Element element, boolean flag, QName name) {
      this.selector = 0;
      this.first = element;
      this.flag = flag;
      this.second = name;
   }

  public SwitchingFunction(RetrofitServiceManager manager, String parameter, boolean flag) {
      this.selector = 1;
      this.first = manager;
      this.second = parameter;
      this.flag = flag;
   }

  @Override
  public final Object apply(Object input) {
      switch(this.selector) {
      case 0:
         return DomImpl.d1((Element)this.first, this.flag, (QName)this.second, (DomImpl.Dom)input);
      default:
         RetrofitServiceManager manager = (RetrofitServiceManager)this.first;
         String parameter = (String)this.second;
         String inputText = (String)input;
         return RetrofitServiceManager.createRequest(manager, parameter, this.flag);
      }
   }
}
