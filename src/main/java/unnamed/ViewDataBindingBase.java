/*
 * Abstract ViewDataBinding subclass whose constructor passes its three arguments unchanged to the
 * ViewDataBinding constructor.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewDataBindingBase extends ViewDataBinding
{
	public ViewDataBindingBase(	Object	bindingComponent	,
									View	root				,
									int		localFieldCount
		)
	{
		super(bindingComponent, root, localFieldCount);
	}
}
