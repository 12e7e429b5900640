/*
 * Setter contract for a view manager. Size and offset props arrive as Dynamic values, and the in1
 * and result props arrive as strings.
 */
package unnamed;

import android.view.View;

import com.facebook.react.bridge.Dynamic;

public interface ViewPropertySetter extends ViewManagerInterface {
    void setDx(View view, Dynamic dynamic);

    void setDy(View view, Dynamic dynamic);

    void setHeight(View view, Dynamic dynamic);

    void setIn1(View view, String str);

    void setResult(View view, String str);

    void setWidth(View view, Dynamic dynamic);

    void setX(View view, Dynamic dynamic);

    void setY(View view, Dynamic dynamic);
}
