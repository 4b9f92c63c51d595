package com.melvetro.learn.di.module;

import com.melvetro.learn.mvp.contract.GroupNumberContract;
import com.melvetro.learn.mvp.model.GroupNumberModel;

import dagger.Binds;
import dagger.Module;

//通过Module挂载
@Module
public abstract class GroupNumberModule {

    //构建GroupNumberModel时,将Model的实现类传递进去,这样Dagger才知道要将实现类和接口产生关联
    //需要将GroupNumberModel实现类的对象传递进去,这样Dagger才知道 @Binds方法的参数类型和返回值类型产生依赖,Module中的方法的参数都是 @Binds 方法的返回值的依赖
    @Binds
    abstract GroupNumberContract.Model bindGroupNumberModel(GroupNumberModel groupNumberModel);
}
